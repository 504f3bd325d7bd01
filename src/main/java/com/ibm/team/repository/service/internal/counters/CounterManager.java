package com.ibm.team.repository.service.internal.counters;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Holds the server's counters: one for each group, name and unit.
 */
public class CounterManager
{
    public static final CounterManager INSTANCE = new CounterManager();

    private final Map<List<String>, ScalarCounter> counters = new ConcurrentHashMap<>();

    /**
     * @return the counter of this group, name and unit, created at zero the first time
     */
    public IScalarCounter createScalarCounter(String group, String name, String unit)
    {
        return counters.computeIfAbsent(Arrays.asList(group, name, unit), key -> new ScalarCounter());
    }

    public void incrementCounter(IScalarCounter counter, long amount)
    {
        ((ScalarCounter)counter).value.addAndGet(amount);
    }

    private static class ScalarCounter implements IScalarCounter
    {
        private final AtomicLong value = new AtomicLong();

        public long getValue()
        {
            return value.get();
        }
    }
}
