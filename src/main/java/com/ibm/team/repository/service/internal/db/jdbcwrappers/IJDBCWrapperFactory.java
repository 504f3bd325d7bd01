package com.ibm.team.repository.service.internal.db.jdbcwrappers;

import com.ibm.team.repository.service.db.provider.IDbProvider;

import java.sql.Connection;

/**
 * Wraps a driver's connection for the connection pool.
 */
public interface IJDBCWrapperFactory
{
    Connection createConnectionWrapper(Connection c, IDbProvider provider, long startTime);
}
