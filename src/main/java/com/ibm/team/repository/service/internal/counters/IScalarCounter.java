package com.ibm.team.repository.service.internal.counters;

/**
 * A named counter of one group and unit.
 */
public interface IScalarCounter
{
    long getValue();
}
