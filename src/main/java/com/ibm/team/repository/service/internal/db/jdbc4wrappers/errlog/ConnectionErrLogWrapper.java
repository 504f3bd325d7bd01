/*
 * Wraps a JDBC connection so that every SQLException from the wrapped connection passes through
 * the inherited logAndReturnException before reaching the caller. That method bumps a per-SQLState
 * counter and logs the failure, as an error when any exception in the chain is retryable for the
 * provider and as info otherwise. It then either throws an unchecked repository exception wrapping
 * a retryable one, or returns the original to be rethrown. Statements created here are wrapped in
 * the matching statement error-log wrapper, which receives this instance. Provider and timing
 * queries are answered by casting the wrapped connection to IJazzConnection.
 */
package com.ibm.team.repository.service.internal.db.jdbc4wrappers.errlog;

import com.ibm.team.repository.service.db.provider.IDbProvider;
import com.ibm.team.repository.service.internal.rdb.IJazzConnection;

import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

/**
 * Counts SQLExceptions and logs them.
 */
public class ConnectionErrLogWrapper extends AbstractErrLogWrapper implements IJazzConnection
{
    /**
     * The single delegate for every call, never replaced; getProvider and the timing methods cast
     * it, so it must implement IJazzConnection.
     */
    private final java.sql.Connection theConnection;
    /**
     * super() draws this wrapper's sequence number from a counter shared by all error-log
     * wrappers, under a class-wide lock; the connection is stored without a null check, so a null
     * fails only at the first delegated call.
     */
    public ConnectionErrLogWrapper(java.sql.Connection theConnection)
    {
        super();
        this.theConnection = theConnection;
    }
    
    /**
     * The inherited logging code uses this raw delegate to gather connection details for both the
     * log message and the counter name.
     */
    @Override
    protected Connection getConnection()
    {
        return theConnection;
    }

    /**
     * The new statement wrapper receives this instance, so its failures are reported against the
     * same connection and provider; every caller here passes 0 as start.
     */
    private Statement wrap(Statement stmt, long start)
    {
        StatementErrLogWrapper wrapped = new StatementErrLogWrapper(this, stmt, start);
        return wrapped;
    }
    /**
     * Unlike the plain-statement variant, the SQL text goes to the new wrapper along with the
     * statement.
     */
    private PreparedStatement wrap(PreparedStatement stmt, String sql, long start)
    {
        PreparedStatementErrLogWrapper wrapped = new PreparedStatementErrLogWrapper(this, stmt, sql);
        return wrapped;
    }
    /**
     * Same shape as the prepared-statement variant, for callable statements.
     */
    private CallableStatement wrap(CallableStatement stmt, String sql, long start)
    {
        CallableStatementErrLogWrapper wrapped = new CallableStatementErrLogWrapper(this, stmt, sql);
        return wrapped;
    }
    
    /** @inheritDoc */
    public void clearWarnings()
            throws SQLException
    {
        try
        {
            theConnection.clearWarnings();
        }
        catch (SQLException e)
        {
            // logAndReturnException either throws an UncheckedRepositoryException wrapping a
            // retryable one, or returns e itself, which this throw rethrows, so callers never see
            // a new checked exception. For example, with SQLState XYZ and provider details "first
            // line\nsecond", the counter named "(XYZ) first line" under "SQLState stats" rises by
            // 1. Null is passed as SQL because no statement text is involved.
            throw logAndReturnException(null, e);
        }
    }
    
    /** @inheritDoc */
    public void close()
            throws SQLException
    {
        try
        {
            theConnection.close();
        }
        catch (SQLException e)
        {
            // Failures on close are counted and logged like any other; a retryable chain surfaces
            // as an unchecked exception, not SQLException.
            throw logAndReturnException(null, e);
        }
    }
    
    /** @inheritDoc */
    public void commit()
            throws SQLException
    {
        try
        {
            theConnection.commit();
        }
        catch (SQLException e)
        {
            // When the chain holds a retryable exception, a failed commit arrives as
            // UncheckedRepositoryException carrying a RetryableDatabaseException, which signals
            // that the operation may be retried.
            throw logAndReturnException(null, e);
        }
    }
    
    /** @inheritDoc */
    public java.sql.Statement createStatement()
            throws SQLException
    {
        // Stays null only if the driver call throws, and then the method leaves through the catch,
        // so wrap never receives null.
        Statement theStatement = null;
        try
        {
            theStatement = theConnection.createStatement();
        }
        catch (SQLException e)
        {
            throw logAndReturnException(null, e);
        }
        // Wrapping happens after the try, so only the driver's own failure to create the statement
        // is logged by this method.
        theStatement = wrap(theStatement, 0);
        return theStatement;
    }
    
    /** @inheritDoc */
    public java.sql.Statement createStatement(int resultSetType, int resultSetConcurrency, int resultSetHoldability)
            throws SQLException
    {
        Statement theStatement = null;
        try
        {
            // Type, concurrency and holdability reach the driver unchanged; nothing in this layer
            // depends on them.
            theStatement = theConnection.createStatement(resultSetType, resultSetConcurrency, resultSetHoldability);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(null, e);
        }
        theStatement = wrap(theStatement, 0);
        return theStatement;
    }
    
    /** @inheritDoc */
    public java.sql.Statement createStatement(int resultSetType, int resultSetConcurrency)
            throws SQLException
    {
        Statement theStatement = null;
        try
        {
            theStatement = theConnection.createStatement(resultSetType, resultSetConcurrency);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(null, e);
        }
        // 0 is passed as start, as in every statement-creating method here.
        theStatement = wrap(theStatement, 0);
        return theStatement;
    }
    
    /** @inheritDoc */
    public boolean getAutoCommit()
            throws SQLException
    {
        try
        {
            // This and the getters and setters below return or forward the driver's values
            // unchanged; only their exceptions are intercepted.
            return theConnection.getAutoCommit();
        }
        catch (SQLException e)
        {
            throw logAndReturnException(null, e);
        }
    }
    
    /** @inheritDoc */
    public String getCatalog()
            throws SQLException
    {
        try
        {
            return theConnection.getCatalog();
        }
        catch (SQLException e)
        {
            throw logAndReturnException(null, e);
        }
    }
    
    /** @inheritDoc */
    public int getHoldability()
            throws SQLException
    {
        try
        {
            return theConnection.getHoldability();
        }
        catch (SQLException e)
        {
            throw logAndReturnException(null, e);
        }
    }
    
    /** @inheritDoc */
    public java.sql.DatabaseMetaData getMetaData()
            throws SQLException
    {
        try
        {
            // The metadata object is returned unwrapped, so exceptions thrown by its own methods
            // bypass this logging.
            return theConnection.getMetaData();
        }
        catch (SQLException e)
        {
            throw logAndReturnException(null, e);
        }
    }
    
    /** @inheritDoc */
    public int getTransactionIsolation()
            throws SQLException
    {
        try
        {
            return theConnection.getTransactionIsolation();
        }
        catch (SQLException e)
        {
            throw logAndReturnException(null, e);
        }
    }
    
    /** @inheritDoc */
    public java.util.Map getTypeMap()
            throws SQLException
    {
        try
        {
            return theConnection.getTypeMap();
        }
        catch (SQLException e)
        {
            throw logAndReturnException(null, e);
        }
    }
    
    /** @inheritDoc */
    public SQLWarning getWarnings()
            throws SQLException
    {
        try
        {
            // The warning chain is returned, not thrown, so warnings are neither counted nor
            // logged here.
            return theConnection.getWarnings();
        }
        catch (SQLException e)
        {
            throw logAndReturnException(null, e);
        }
    }
    
    /** @inheritDoc */
    public boolean isClosed()
            throws SQLException
    {
        try
        {
            return theConnection.isClosed();
        }
        catch (SQLException e)
        {
            throw logAndReturnException(null, e);
        }
    }
    
    /** @inheritDoc */
    public boolean isReadOnly()
            throws SQLException
    {
        try
        {
            return theConnection.isReadOnly();
        }
        catch (SQLException e)
        {
            throw logAndReturnException(null, e);
        }
    }
    
    /** @inheritDoc */
    public String nativeSQL(String sql)
            throws SQLException
    {
        try
        {
            return theConnection.nativeSQL(sql);
        }
        catch (SQLException e)
        {
            // Unlike most calls here, the SQL text goes to the logger, so the message for a failed
            // translation includes the statement.
            throw logAndReturnException(sql, e);
        }
    }
    
    /** @inheritDoc */
    public java.sql.CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability)
            throws SQLException
    {
        CallableStatement result = null;
        try
        {
            result = theConnection.prepareCall(sql, resultSetType, resultSetConcurrency, resultSetHoldability);
        }
        catch (SQLException e)
        {
            // The sql recorded with the failure is the text that could not be prepared; no
            // statement exists yet.
            throw logAndReturnException(sql, e);
        }
        // Only a successfully prepared call is wrapped, and the wrapper receives the same sql
        // text.
        result = wrap(result, sql, 0);
        return result;
    }
    
    /** @inheritDoc */
    public java.sql.CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency)
            throws SQLException
    {
        CallableStatement result = null;
        try
        {
            result = theConnection.prepareCall(sql, resultSetType, resultSetConcurrency);
        }
        catch (SQLException e)
        {
            // Same handling as the four-argument overload.
            throw logAndReturnException(sql, e);
        }
        result = wrap(result, sql, 0);
        return result;
    }
    
    /** @inheritDoc */
    public java.sql.CallableStatement prepareCall(String sql)
            throws SQLException
    {
        CallableStatement result = null;
        try
        {
            result = theConnection.prepareCall(sql);
        }
        catch (SQLException e)
        {
            // Same handling as the other prepareCall overloads.
            throw logAndReturnException(sql, e);
        }
        result = wrap(result, sql, 0);
        return result;
    }
    
    /** @inheritDoc */
    public java.sql.PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability)
            throws SQLException
    {
        PreparedStatement result = null;
        try
        {
            // Each of the six prepareStatement overloads forwards its arguments, logs failures
            // with sql, and wraps a successful result as a PreparedStatementErrLogWrapper.
            result = theConnection.prepareStatement(sql, resultSetType, resultSetConcurrency, resultSetHoldability);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(sql, e);
        }
        result = wrap(result, sql, 0);
        return result;
    }

    /** @inheritDoc */
    public java.sql.PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency)
            throws SQLException
    {
        PreparedStatement result = null;
        try
        {
            result = theConnection.prepareStatement(sql, resultSetType, resultSetConcurrency);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(sql, e);
        }
        result = wrap(result, sql, 0);
        return result;
    }
    
    /** @inheritDoc */
    public java.sql.PreparedStatement prepareStatement(String sql, int autoGeneratedKeys)
            throws SQLException
    {
        PreparedStatement result = null;
        try
        {
            result = theConnection.prepareStatement(sql, autoGeneratedKeys);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(sql, e);
        }
        result = wrap(result, sql, 0);
        return result;
    }
    
    /** @inheritDoc */
    public java.sql.PreparedStatement prepareStatement(String sql, int[] columnIndexes)
            throws SQLException
    {
        PreparedStatement result = null;
        try
        {
            // The column index array goes to the driver as given.
            result = theConnection.prepareStatement(sql, columnIndexes);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(sql, e);
        }
        result = wrap(result, sql, 0);
        return result;
    }
    
    /** @inheritDoc */
    public java.sql.PreparedStatement prepareStatement(String sql, String[] columnNames)
            throws SQLException
    {
        PreparedStatement result = null;
        try
        {
            // The column name array goes to the driver as given.
            result = theConnection.prepareStatement(sql, columnNames);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(sql, e);
        }
        result = wrap(result, sql, 0);
        return result;
    }
    
    /** @inheritDoc */
    public java.sql.PreparedStatement prepareStatement(String sql)
            throws SQLException
    {
        PreparedStatement result = null;
        try
        {
            result = theConnection.prepareStatement(sql);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(sql, e);
        }
        result = wrap(result, sql, 0);
        return result;
    }
    
    /** @inheritDoc */
    public void releaseSavepoint(Savepoint savepoint)
            throws SQLException
    {
        try
        {
            // The savepoint goes straight to the driver; setSavepoint below returns the driver's
            // own Savepoint, so one obtained there can be passed back here.
            theConnection.releaseSavepoint(savepoint);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(null, e);
        }
    }
    
    /** @inheritDoc */
    public void rollback()
            throws SQLException
    {
        try
        {
            // A failed rollback is counted and logged too, and a retryable chain again surfaces as
            // an unchecked exception.
            theConnection.rollback();
        }
        catch (SQLException e)
        {
            throw logAndReturnException(null, e);
        }
    }
    
    /** @inheritDoc */
    public void rollback(Savepoint savepoint)
            throws SQLException
    {
        try
        {
            // Same as rollback(), with the savepoint handed to the driver unchanged.
            theConnection.rollback(savepoint);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(null, e);
        }
    }
    
    /** @inheritDoc */
    public void setAutoCommit(boolean autoCommit)
            throws SQLException
    {
        try
        {
            // Changing auto-commit can itself fail in the driver; that failure is logged with no
            // SQL text.
            theConnection.setAutoCommit(autoCommit);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(null, e);
        }
    }
    
    /** @inheritDoc */
    public void setCatalog(String catalog)
            throws SQLException
    {
        try
        {
            theConnection.setCatalog(catalog);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(null, e);
        }
    }
    
    /** @inheritDoc */
    public void setHoldability(int holdability)
            throws SQLException
    {
        try
        {
            theConnection.setHoldability(holdability);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(null, e);
        }
    }
    
    /** @inheritDoc */
    public void setReadOnly(boolean readOnly)
            throws SQLException
    {
        try
        {
            theConnection.setReadOnly(readOnly);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(null, e);
        }
    }
    
    /** @inheritDoc */
    public Savepoint setSavepoint()
            throws SQLException
    {
        try
        {
            // Returns the driver's Savepoint, not a wrapper, so rollback(Savepoint) and
            // releaseSavepoint can pass it straight back to the driver.
            return theConnection.setSavepoint();
        }
        catch (SQLException e)
        {
            throw logAndReturnException(null, e);
        }
    }
    
    /** @inheritDoc */
    public Savepoint setSavepoint(String name)
            throws SQLException
    {
        try
        {
            return theConnection.setSavepoint(name);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(null, e);
        }
    }
    
    /** @inheritDoc */
    public void setTransactionIsolation(int level)
            throws SQLException
    {
        try
        {
            // The isolation level constant goes to the driver unchanged; whether it is supported
            // is the driver's decision.
            theConnection.setTransactionIsolation(level);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(null, e);
        }
    }
    
    /** @inheritDoc */
    public void setTypeMap(java.util.Map map)
            throws SQLException
    {
        try
        {
            theConnection.setTypeMap(map);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(null, e);
        }
    }
    
    /** @inheritDoc */
    public java.sql.Array createArrayOf(String typeName, Object[] elements)
            throws SQLException
    {
        try
        {
            // This and the LOB, SQLXML and Struct factories below return driver objects unwrapped,
            // so failures in their own methods are not logged here.
            return theConnection.createArrayOf(typeName, elements);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(null, e);
        }
    }
    
    /** @inheritDoc */
    public java.sql.Blob createBlob()
            throws SQLException
    {
        try
        {
            return theConnection.createBlob();
        }
        catch (SQLException e)
        {
            throw logAndReturnException(null, e);
        }
    }
    
    /** @inheritDoc */
    public java.sql.Clob createClob()
            throws SQLException
    {
        try
        {
            return theConnection.createClob();
        }
        catch (SQLException e)
        {
            throw logAndReturnException(null, e);
        }
    }
    
    /** @inheritDoc */
    public java.sql.NClob createNClob()
            throws SQLException
    {
        try
        {
            return theConnection.createNClob();
        }
        catch (SQLException e)
        {
            throw logAndReturnException(null, e);
        }
    }
    
    /** @inheritDoc */
    public java.sql.SQLXML createSQLXML()
            throws SQLException
    {
        try
        {
            return theConnection.createSQLXML();
        }
        catch (SQLException e)
        {
            throw logAndReturnException(null, e);
        }
    }
    
    /** @inheritDoc */
    public java.sql.Struct createStruct(String typeName, Object[] attributes)
            throws SQLException
    {
        try
        {
            return theConnection.createStruct(typeName, attributes);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(null, e);
        }
    }
    
    /** @inheritDoc */
    public java.util.Properties getClientInfo()
            throws SQLException
    {
        try
        {
            // The returned properties come straight from the driver.
            return theConnection.getClientInfo();
        }
        catch (SQLException e)
        {
            throw logAndReturnException(null, e);
        }
    }
    
    /** @inheritDoc */
    public String getClientInfo(String name)
            throws SQLException
    {
        try
        {
            return theConnection.getClientInfo(name);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(null, e);
        }
    }
    
    /** @inheritDoc */
    public boolean isValid(int timeout)
            throws SQLException
    {
        try
        {
            // Per the JDBC contract the timeout is in seconds; a driver failure is logged with no
            // SQL text.
            return theConnection.isValid(timeout);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(null, e);
        }
    }
    
    /** @inheritDoc */
    public boolean isWrapperFor(Class<?> iface)
            throws SQLException
    {
        try
        {
            // The answer comes from the wrapped connection, so this layer's own types play no part
            // in it.
            return theConnection.isWrapperFor(iface);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(null, e);
        }
    }
    
    /** @inheritDoc */
    public void setClientInfo(Properties properties)
            throws SQLClientInfoException
    {
        try
        {
            theConnection.setClientInfo(properties);
        }
        catch (SQLClientInfoException e)
        {
            // The returned value is typed SQLException, which this method cannot throw, so it is
            // ignored and the caught SQLClientInfoException is rethrown; a retryable chain still
            // escapes as an unchecked exception from inside the call.
            logAndReturnException(null, e);
            throw e;
        }
    }

    /** @inheritDoc */
    public void setClientInfo(String name, String value)
            throws SQLClientInfoException
    {
        try
        {
            theConnection.setClientInfo(name, value);
        }
        catch (SQLClientInfoException e)
        {
            // Same handling as setClientInfo(Properties).
            logAndReturnException(null, e);
            throw e;
        }
    }
    
    /** @inheritDoc */
    public <T> T unwrap(Class<T> iface)
            throws SQLException
    {
        try
        {
            // Delegates to the wrapped connection, so the result depends on what the driver's
            // connection can unwrap to.
            return theConnection.unwrap(iface);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(null, e);
        }
    }

    public long getCreationStart() {
        // No try/catch here; if the wrapped connection is not an IJazzConnection, the cast throws
        // ClassCastException.
        return ((IJazzConnection)getConnection()).getCreationStart();
    }

    public long idleTime() {
        // Delegates through the same IJazzConnection cast as getCreationStart.
        return ((IJazzConnection)getConnection()).idleTime();
    }

    public long lastUse() {
        // Delegates through the same IJazzConnection cast as getCreationStart.
        return ((IJazzConnection)getConnection()).lastUse();
    }
    
    @Override
    public IDbProvider getProvider() {
        // The provider is read from the wrapped connection on each call; logAndReturnException
        // calls this first, so the wrapped connection must be an IJazzConnection or a failed cast
        // escapes in place of the SQLException being logged.
        return ((IJazzConnection)getConnection()).getProvider();
    }

    /** @inheritDoc */
    public void setSchema(String schema)
            throws SQLException
    {
        try
        {
            // The schema name goes to the driver unchanged; failures are logged with no SQL text.
            theConnection.setSchema(schema);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(null, e);
        }
    }

    /** @inheritDoc */
    public String getSchema()
            throws SQLException
    {
        try
        {
            return theConnection.getSchema();
        }
        catch (SQLException e)
        {
            throw logAndReturnException(null, e);
        }
    }

    /** @inheritDoc */
    public void abort(Executor executor)
            throws SQLException
    {
        try
        {
            // The caller's executor goes to the driver; a failure to abort is logged like any
            // other.
            theConnection.abort(executor);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(null, e);
        }
    }

    /** @inheritDoc */
    public void setNetworkTimeout(Executor executor, int milliseconds)
            throws SQLException
    {
        try
        {
            // milliseconds goes to the driver unchanged; in JDBC, 0 means no limit.
            theConnection.setNetworkTimeout(executor, milliseconds);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(null, e);
        }
    }

    /** @inheritDoc */
    public int getNetworkTimeout()
            throws SQLException
    {
        try
        {
            // Returns the driver's current network timeout in milliseconds, intercepting only its
            // exceptions.
            return theConnection.getNetworkTimeout();
        }
        catch (SQLException e)
        {
            throw logAndReturnException(null, e);
        }
    }
}
