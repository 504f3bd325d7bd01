package com.ibm.team.repository.service.internal.rdb;

import com.ibm.team.repository.service.db.provider.IDbProvider;

import java.sql.Connection;

/**
 * A connection that knows when it was created and used, and its database provider.
 */
public interface IJazzConnection extends Connection
{
    long getCreationStart();

    long idleTime();

    /**
     * Starts at the creation start and moves forward when a statement runs.
     */
    long lastUse();

    IDbProvider getProvider();
}
