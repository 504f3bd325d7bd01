package com.ibm.team.repository.service.internal.db.jdbc4wrappers.errlog;

import com.ibm.team.repository.common.RetryableDatabaseException;
import com.ibm.team.repository.service.db.provider.IDbProvider;
import com.ibm.team.repository.service.internal.UncheckedRepositoryException;
import com.ibm.team.repository.service.internal.counters.CounterManager;
import com.ibm.team.repository.service.internal.counters.IScalarCounter;
import com.ibm.team.repository.service.internal.dataaccess.IErrorLogWrapper;
import com.ibm.team.repository.service.internal.util.SqlExceptionUtils;

import java.sql.Connection;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * Base for the error-logging JDBC wrappers. Every SQLException is meant to pass through
 * logAndReturnException before it reaches the caller.
 */
abstract public class AbstractErrLogWrapper implements IErrorLogWrapper
{
    static public final Logger sqlExceptionLogger = Logger.getLogger("sqlExceptionLogger");

    private final int sequenceNumber;
    private static int nextSequenceNumber = 0;

    public AbstractErrLogWrapper()
    {
        // The counter is static and shared by all wrapper instances, so the increment must be
        // locked on the class. Without the lock, two wrappers could get the same number. The int
        // wraps to negative after Integer.MAX_VALUE wrappers.
        synchronized (AbstractErrLogWrapper.class)
        {
            sequenceNumber = nextSequenceNumber++;
        }
    }

    public final int getWrapperSequenceNumber()
    {
        return sequenceNumber;
    }

    protected static long now()
    {
        return System.currentTimeMillis();
    }
    
    /**
     * Return the provider instance.
     * @return the database provider
     */
    protected abstract IDbProvider getProvider();
    
    /**
     * Return the Connection being wrapped by this instance.
     * @return the wrapped connection
     */
    protected abstract Connection getConnection();
    
    /**
     * Updates counters, optionally logs messages in {@link #sqlExceptionLogger}
     * and throws an UncheckedRepositoryException wrapping a RetryableDatabaseException if
     * appropriate.
     * @param sql The SQL statement we were trying to execute; only used for logging.
     * @param ex The exception that occurred.
     * @param parameters The host-variable parameters as passed to
     * PreparedStatement#executeUpdate() and other methods.
     * May be null if there are none.
     * @return The original exception.
     */
    protected SQLException logAndReturnException(String sql, SQLException ex, Object ... parameters)
    {
        IDbProvider provider = getProvider();
        
        /*
         * Stats collection
         */
        String sqlState = ex.getSQLState();
        // An exception with no SQLState is logged but not counted.
        if (sqlState != null)
        {
            /*
             * Grab the first line of an SQLState exception as a category for stats:
             */
            String humanReadableMessage = SqlExceptionUtils.getProviderDetails(ex, getConnection(), provider);
            // The counter name is the SQLState plus the first line of the provider details. For
            // example, SQLState "08001" with details "Connection refused\nat host" gives "(08001)
            // Connection refused".
            String counterName = String.format("(%s) %s", ex.getSQLState(), humanReadableMessage.split("\n")[0]);
            IScalarCounter counter = CounterManager.INSTANCE.
                createScalarCounter("SQLState stats", counterName, "count");
            CounterManager.INSTANCE.incrementCounter(counter, 1L);
        }
        
        // Extract information about the connection:
        String msg = SqlExceptionUtils.getExceptionString(ex, getConnection(), provider, sql, parameters);
        msg += "\n";
        
        boolean isRetryable = false;
        SQLException currentEx = ex;
        // The whole getNextException chain is checked. If any linked exception is retryable, the
        // entire failure is treated as retryable.
        while (currentEx != null)
        {
            isRetryable |= provider.isRetryable(currentEx);
            currentEx = currentEx.getNextException();
        }
        
        /* Log the error only if error logging is enabled: */
        if (getErrorLogMode())
        {
            // A retryable exception is logged as an error, anything else as info.
            if (isRetryable)
            {
                sqlExceptionLogger.error(msg, ex);
            }
            else
            {
                sqlExceptionLogger.info(msg, ex);
            }
        }
        // Retryable failures never return from here. The unchecked exception escapes even from
        // callers that write "throw logAndReturnException(...)".
        if (isRetryable)
        {
            // Signal the caller that the operation may be retried.
            RetryableDatabaseException retryableException = new RetryableDatabaseException(msg, ex);
            throw new UncheckedRepositoryException(retryableException);
        }
        
        return ex;
    }
    
    /**
     * Error logging is always on. The setter below does not change this.
     */
    public boolean getErrorLogMode()
    {
        return true;
    }
    
    public void setErrorLogMode(boolean value)
    {
        // no op
    }
}
