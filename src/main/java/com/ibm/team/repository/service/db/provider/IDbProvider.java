package com.ibm.team.repository.service.db.provider;

import java.sql.SQLException;

/**
 * The database vendor's specifics, handed in by the caller of the wrapper factory.
 */
public interface IDbProvider
{
    /**
     * @param e an exception from the database
     * @return whether the operation that failed with it may be tried again
     */
    boolean isRetryable(SQLException e);
}
