package com.ibm.team.repository.service.internal.db.jdbc4wrappers.stat;

import com.ibm.team.repository.service.internal.counters.CounterManager;

/**
 * Base of the stat wrappers: their clock, their creation start and the statistics they collect.
 */
public abstract class AbstractStatWrapper {

	/** Group of the counters that hold each SQL text's executions, milliseconds and rows. */
	private static final String SQL_STATS = "SQL stats";

	protected static final SqlTxLogger sqlTxLogger = new SqlTxLogger();

	private final long creationStart;

	public AbstractStatWrapper() {
		this(now());
	}

	public AbstractStatWrapper(long creationStart) {
		this.creationStart = creationStart;
	}

	public long getCreationStart() {
		return creationStart;
	}

	/**
	 * The clock of all the times here: the one that the pool's startTime uses.
	 */
	protected static long now() {
		return System.currentTimeMillis();
	}

	protected static long timeToMilliseconds(long time) {
		return time;
	}

	/**
	 * Counts one execution of the sql, its duration and the rows it updated.
	 */
	protected void collect(String sql, int duration, int rows) {
		CounterManager counters = CounterManager.INSTANCE;
		counters.incrementCounter(counters.createScalarCounter(SQL_STATS, sql, "executions"), 1L);
		counters.incrementCounter(counters.createScalarCounter(SQL_STATS, sql, "milliseconds"), timeToMilliseconds(duration));
		counters.incrementCounter(counters.createScalarCounter(SQL_STATS, sql, "rows"), rows);
	}

	/**
	 * Counts one execution of the sql that produced a result set: its creation and fetch durations and the rows read.
	 */
	protected void collect(String sql, int creationDuration, int fetchDuration, int rows) {
		collect(sql, creationDuration + fetchDuration, rows);
	}
}
