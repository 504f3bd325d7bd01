package com.ibm.team.repository.service.internal.util;

import com.ibm.team.repository.service.db.provider.IDbProvider;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Arrays;

/**
 * Readable texts for SQLExceptions.
 */
public class SqlExceptionUtils
{
    private SqlExceptionUtils()
    {
    }

    /**
     * @return the exception's message, then a line for each exception chained to it by getNextException()
     */
    public static String getProviderDetails(SQLException ex, Connection connection, IDbProvider provider)
    {
        StringBuilder details = new StringBuilder(String.valueOf(ex.getMessage()));
        for (SQLException next = ex.getNextException(); next != null; next = next.getNextException())
        {
            details.append("\nNext exception: (").append(next.getSQLState()).append(") ").append(next.getMessage());
        }
        return details.toString();
    }

    /**
     * @return the SQL, its parameters, the SQLState, the error code and the provider details, a line each
     */
    public static String getExceptionString(SQLException ex, Connection connection, IDbProvider provider,
            String sql, Object... parameters)
    {
        return "SQL: " + sql
                + "\nParameters: " + (parameters == null ? "none" : Arrays.deepToString(parameters))
                + "\nSQLState: " + ex.getSQLState() + ", error code: " + ex.getErrorCode()
                + "\nMessage: " + getProviderDetails(ex, connection, provider);
    }
}
