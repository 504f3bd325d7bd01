/*
 * Wraps a JDBC ResultSet so that calls are forwarded to the wrapped driver object, and any
 * SQLException it throws is passed to the base class's logAndReturnException together with the
 * statement's SQL text and the call's arguments, then rethrown. The creator that produced the
 * result set supplies the provider and connection the base class asks for. getStatement returns
 * that creator directly when it is itself a Statement. The only state is three final fields set at
 * construction. Cursor position, closed status, warnings and pending row updates all live in the
 * wrapped result set, so the usual JDBC call order applies unchanged.
 */
package com.ibm.team.repository.service.internal.db.jdbc4wrappers.errlog;

import com.ibm.team.repository.service.db.provider.IDbProvider;

import java.io.InputStream;
import java.io.Reader;
import java.sql.Connection;
import java.sql.Date;
import java.sql.NClob;
import java.sql.ResultSet;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

/**
 * A wrapper class to log errors and exceptions for JDBC objects.
 */
public class ResultSetErrLogWrapper extends AbstractErrLogWrapper implements java.sql.ResultSet {

    /**
     * Producer of this result set; it answers getProvider and getConnection, and getStatement may
     * return it, so it must be non-null before any of those run.
     */
    private final AbstractErrLogResultSetProducer creator;
    /**
     * The driver result set that every call is delegated to; the wrapper keeps no copy of row
     * data, so all reads and writes act on this object directly.
     */
    private final ResultSet theResultSet;
    /**
     * SQL text of the statement that produced the result set; it is attached to every failure
     * report so a failed getter or update can be tied back to its query.
     */
    private final String sql;

    /**
     * Create a ResultSet wrapper.
     * @param creator the Statement/PreparedStatement used to originate the ResultSet.
     * @param rs the ResultSet
     * @param sql the associated SQL statement
     */
    public ResultSetErrLogWrapper(AbstractErrLogResultSetProducer creator, ResultSet rs, String sql) {
        // No null checks are made; a null creator or result set only surfaces later as a
        // NullPointerException, which the SQLException catch blocks below do not intercept.
        this.creator = creator;
        theResultSet = rs;
        this.sql = sql;
    }

    /* (non-Javadoc)
     * @see com.ibm.team.repository.service.internal.db.jdbc4wrappers.errlog.AbstractErrLogWrapper#getProvider()
     */
    protected IDbProvider getProvider() {
        // Delegates to the creator so the result set reports the same provider as the statement it
        // came from, rather than holding a separate reference that could drift.
        return creator.getProvider();
    }

    /* (non-Javadoc)
     * @see com.ibm.team.repository.service.internal.db.jdbc4wrappers.errlog.AbstractErrLogWrapper#getConnection()
     */
    protected Connection getConnection() {
        // The connection is likewise taken from the creator on each call, so it is never captured
        // at construction time.
        return creator.getConnection();
    }

    /* (non-Javadoc)
     * @see com.ibm.team.repository.service.internal.db.jdbc4wrappers.errlog.AbstractErrLogWrapper#logAndReturnException(java.sql.SQLException, java.lang.Object[])
     */
    protected SQLException logAndReturnException(java.sql.SQLException ex, Object...parameters) {
        // Adapts the two-argument form used throughout this class to the base class's form by
        // prepending the stored SQL text; the varargs array is passed through as is, not wrapped
        // again. Callers throw whatever exception this returns, so a failure from any method
        // reaches the caller only after this hook has run.
        return super.logAndReturnException(sql, ex, parameters);
    }

    /**
     * absolute follows the JDBC rule that negative rows count from the end, for example
     * absolute(-1) targets the last row; the requested row number is boxed into the parameter
     * array, so a failing absolute(5) reports {5}.
     */
    public boolean absolute(int row) throws java.sql.SQLException {
        try {
            return theResultSet.absolute(row);
        } catch (java.sql.SQLException ex) {
            // The int argument is autoboxed to an Integer because the parameter list is Object
            // varargs.
            throw logAndReturnException(ex, row);
        }
    }

    /**
     * Calls that take no arguments pass an empty varargs array, not null, so the failure report
     * carries only the SQL text and the exception.
     */
    public void afterLast() throws java.sql.SQLException {
        try {
            theResultSet.afterLast();
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex);
        }
    }

    public void beforeFirst() throws java.sql.SQLException {
        try {
            theResultSet.beforeFirst();
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex);
        }
    }

    /**
     * cancelRowUpdates, like the other row-edit calls, relies on cursor and update state held
     * solely by the wrapped result set; the wrapper tracks none of it.
     */
    public void cancelRowUpdates() throws java.sql.SQLException {
        try {
            theResultSet.cancelRowUpdates();
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex);
        }
    }

    /**
     * Warnings are cleared on the wrapped result set itself, so a later getWarnings on this
     * wrapper reflects the cleared state.
     */
    public void clearWarnings() throws java.sql.SQLException {
        try {
            theResultSet.clearWarnings();
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex);
        }
    }

    /**
     * Closing is delegated directly, and no wrapper state needs resetting; a failure during close
     * is still reported through the hook before it propagates.
     */
    public void close() throws java.sql.SQLException {
        try {
            theResultSet.close();
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex);
        }
    }

    /**
     * deleteRow acts on whatever row the wrapped cursor currently sits on; nothing here checks
     * cursor position first, so positioning errors come back from the driver as SQLExceptions.
     */
    public void deleteRow() throws java.sql.SQLException {
        try {
            theResultSet.deleteRow();
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex);
        }
    }

    /**
     * Maps a column label to its 1-based index by asking the driver; on failure the column name is
     * not among the parameters passed to the hook, unlike the named-column getters.
     */
    public int findColumn(String columnName) throws java.sql.SQLException {
        try {
            // Holding the result in a local before returning is equivalent to returning the call
            // directly; either way a thrown SQLException skips the return.
            int result = theResultSet.findColumn(columnName);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex);
        }
    }

    /**
     * first returns false when the result set has no rows, which is a normal outcome and reaches
     * the caller without touching the failure hook.
     */
    public boolean first() throws java.sql.SQLException {
        try {
            return theResultSet.first();
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex);
        }
    }

    /**
     * Column indexes are 1-based as in JDBC; an out-of-range index such as 0 makes the driver
     * throw, and that index is then recorded in the parameter array.
     */
    public java.sql.Array getArray(int columnIndex) throws java.sql.SQLException {
        try {
            java.sql.Array result = theResultSet.getArray(columnIndex);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex);
        }
    }

    /**
     * Named-column getters pass the label string as the single parameter, so a failing
     * getArray("TAGS") reports {"TAGS"} alongside the SQL text.
     */
    public java.sql.Array getArray(String columnName) throws java.sql.SQLException {
        try {
            java.sql.Array result = theResultSet.getArray(columnName);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName);
        }
    }

    /**
     * The returned stream is the driver's own object, handed back unchanged; reads from it are not
     * wrapped, so I/O failures while reading it do not go through the hook.
     */
    public java.io.InputStream getAsciiStream(int columnIndex) throws java.sql.SQLException {
        try {
            java.io.InputStream result = theResultSet.getAsciiStream(columnIndex);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex);
        }
    }

    public java.io.InputStream getAsciiStream(String columnName) throws java.sql.SQLException {
        try {
            java.io.InputStream result = theResultSet.getAsciiStream(columnName);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName);
        }
    }

    /**
     * Overrides the deprecated scale-taking getter and keeps the deprecation marker, so callers
     * compiling against this class still get the warning.
     */
    @Deprecated
    public java.math.BigDecimal getBigDecimal(int columnIndex, int scale) throws java.sql.SQLException {
        try {
            java.math.BigDecimal result = theResultSet.getBigDecimal(columnIndex, scale);
            return result;
        } catch (java.sql.SQLException ex) {
            // Both arguments are boxed in order, so a failing getBigDecimal(3, 2) reports {3, 2}.
            throw logAndReturnException(ex, columnIndex, scale);
        }
    }

    /**
     * A SQL NULL comes back as null from this getter and is returned unchanged; the wrapper adds
     * no defaulting.
     */
    public java.math.BigDecimal getBigDecimal(int columnIndex) throws java.sql.SQLException {
        try {
            java.math.BigDecimal result = theResultSet.getBigDecimal(columnIndex);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex);
        }
    }

    @Deprecated
    public java.math.BigDecimal getBigDecimal(String columnName, int scale) throws java.sql.SQLException {
        try {
            java.math.BigDecimal result = theResultSet.getBigDecimal(columnName, scale);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName, scale);
        }
    }

    public java.math.BigDecimal getBigDecimal(String columnName) throws java.sql.SQLException {
        try {
            java.math.BigDecimal result = theResultSet.getBigDecimal(columnName);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName);
        }
    }

    /**
     * As with the other stream getters, the caller owns reading the returned stream and must do so
     * before the cursor moves, since the stream belongs to the wrapped result set.
     */
    public java.io.InputStream getBinaryStream(int columnIndex) throws java.sql.SQLException {
        try {
            java.io.InputStream result = theResultSet.getBinaryStream(columnIndex);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex);
        }
    }

    public java.io.InputStream getBinaryStream(String columnName) throws java.sql.SQLException {
        try {
            java.io.InputStream result = theResultSet.getBinaryStream(columnName);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName);
        }
    }

    /**
     * Blob locators are returned exactly as the driver produced them; methods later invoked on the
     * Blob bypass this wrapper entirely.
     */
    public java.sql.Blob getBlob(int columnIndex) throws java.sql.SQLException {
        try {
            java.sql.Blob result = theResultSet.getBlob(columnIndex);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex);
        }
    }

    public java.sql.Blob getBlob(String columnName) throws java.sql.SQLException {
        try {
            java.sql.Blob result = theResultSet.getBlob(columnName);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName);
        }
    }

    /**
     * For primitive getters the driver's value for SQL NULL (false here) passes straight through;
     * callers distinguish NULL with wasNull, which works because no other column read happens in
     * between.
     */
    public boolean getBoolean(int columnIndex) throws java.sql.SQLException {
        try {
            boolean result = theResultSet.getBoolean(columnIndex);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex);
        }
    }

    public boolean getBoolean(String columnName) throws java.sql.SQLException {
        try {
            boolean result = theResultSet.getBoolean(columnName);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName);
        }
    }

    /**
     * The column index is the only parameter logged; the value being read is unknown at failure
     * time.
     */
    public byte getByte(int columnIndex) throws java.sql.SQLException {
        try {
            byte result = theResultSet.getByte(columnIndex);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex);
        }
    }

    public byte getByte(String columnName) throws java.sql.SQLException {
        try {
            byte result = theResultSet.getByte(columnName);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName);
        }
    }

    /**
     * Returns the driver's byte array reference unchanged; no copy is made here.
     */
    public byte[] getBytes(int columnIndex) throws java.sql.SQLException {
        try {
            byte[] result = theResultSet.getBytes(columnIndex);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex);
        }
    }

    public byte[] getBytes(String columnName) throws java.sql.SQLException {
        try {
            byte[] result = theResultSet.getBytes(columnName);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName);
        }
    }

    /**
     * The Reader is the driver's own object; character decoding and its failures happen outside
     * this wrapper.
     */
    public java.io.Reader getCharacterStream(int columnIndex) throws java.sql.SQLException {
        try {
            java.io.Reader result = theResultSet.getCharacterStream(columnIndex);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex);
        }
    }

    public java.io.Reader getCharacterStream(String columnName) throws java.sql.SQLException {
        try {
            java.io.Reader result = theResultSet.getCharacterStream(columnName);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName);
        }
    }

    /**
     * Clob values are forwarded without inspection, mirroring the Blob getters.
     */
    public java.sql.Clob getClob(int columnIndex) throws java.sql.SQLException {
        try {
            java.sql.Clob result = theResultSet.getClob(columnIndex);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex);
        }
    }

    public java.sql.Clob getClob(String columnName) throws java.sql.SQLException {
        try {
            java.sql.Clob result = theResultSet.getClob(columnName);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName);
        }
    }

    /**
     * Metadata getters such as getConcurrency take no column argument, so failures log with an
     * empty parameter array.
     */
    public int getConcurrency() throws java.sql.SQLException {
        try {
            int result = theResultSet.getConcurrency();
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex);
        }
    }

    /**
     * Cursor names are provided by the driver; this wrapper neither generates nor caches one.
     */
    public String getCursorName() throws java.sql.SQLException {
        try {
            String result = theResultSet.getCursorName();
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex);
        }
    }

    /**
     * The Calendar the caller supplies is forwarded to the driver and included in the parameters
     * as an object reference, so a failure reports {columnIndex, cal}.
     */
    public Date getDate(int columnIndex, Calendar cal) throws java.sql.SQLException {
        try {
            Date result = theResultSet.getDate(columnIndex, cal);
            return result;
        } catch (java.sql.SQLException ex) {
            // Parameter order matches the method's argument order, which keeps reports for all
            // Calendar overloads laid out the same way.
            throw logAndReturnException(ex, columnIndex, cal);
        }
    }

    /**
     * Without a Calendar the driver applies its own default time zone handling; the wrapper adds
     * no conversion.
     */
    public Date getDate(int columnIndex) throws java.sql.SQLException {
        try {
            Date result = theResultSet.getDate(columnIndex);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex);
        }
    }

    public Date getDate(String columnName, Calendar cal) throws java.sql.SQLException {
        try {
            Date result = theResultSet.getDate(columnName, cal);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName, cal);
        }
    }

    public Date getDate(String columnName) throws java.sql.SQLException {
        try {
            Date result = theResultSet.getDate(columnName);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName);
        }
    }

    /**
     * A SQL NULL yields the driver's default primitive, normally 0.0, and wasNull must be
     * consulted to tell it from a real zero.
     */
    public double getDouble(int columnIndex) throws java.sql.SQLException {
        try {
            double result = theResultSet.getDouble(columnIndex);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex);
        }
    }

    public double getDouble(String columnName) throws java.sql.SQLException {
        try {
            double result = theResultSet.getDouble(columnName);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName);
        }
    }

    /**
     * Fetch direction and size are read live from the wrapped result set each time, never
     * remembered by the wrapper.
     */
    public int getFetchDirection() throws java.sql.SQLException {
        try {
            int result = theResultSet.getFetchDirection();
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex);
        }
    }

    /**
     * The value returned is whatever the driver currently holds, including any value set earlier
     * through setFetchSize on this wrapper.
     */
    public int getFetchSize() throws java.sql.SQLException {
        try {
            int result = theResultSet.getFetchSize();
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex);
        }
    }

    /**
     * float values are returned unchanged; any narrowing from a wider database type happens inside
     * the driver.
     */
    public float getFloat(int columnIndex) throws java.sql.SQLException {
        try {
            float result = theResultSet.getFloat(columnIndex);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex);
        }
    }

    public float getFloat(String columnName) throws java.sql.SQLException {
        try {
            float result = theResultSet.getFloat(columnName);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName);
        }
    }

    /**
     * For example, a failing getInt(2) sends {2} as parameters; a SQL NULL instead returns 0
     * without error.
     */
    public int getInt(int columnIndex) throws java.sql.SQLException {
        try {
            int result = theResultSet.getInt(columnIndex);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex);
        }
    }

    public int getInt(String columnName) throws java.sql.SQLException {
        try {
            int result = theResultSet.getInt(columnName);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName);
        }
    }

    /**
     * long getter follows the same pattern; the index is boxed to an Integer in the parameter
     * array, not a Long.
     */
    public long getLong(int columnIndex) throws java.sql.SQLException {
        try {
            long result = theResultSet.getLong(columnIndex);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex);
        }
    }

    public long getLong(String columnName) throws java.sql.SQLException {
        try {
            long result = theResultSet.getLong(columnName);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName);
        }
    }

    /**
     * The metadata object comes straight from the driver and is not wrapped, so its own method
     * failures are not logged here.
     */
    public java.sql.ResultSetMetaData getMetaData() throws java.sql.SQLException {
        try {
            java.sql.ResultSetMetaData result = theResultSet.getMetaData();
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex);
        }
    }

    /**
     * Uses the raw Map type as the pre-generics JDBC signature does; the type map is forwarded
     * untouched and appears as one parameter element on failure.
     */
    public Object getObject(int columnIndex, Map map) throws java.sql.SQLException {
        try {
            Object result = theResultSet.getObject(columnIndex, map);
            return result;
        } catch (java.sql.SQLException ex) {
            // Reported parameters are the index and the map reference, for example {1, typeMap}.
            throw logAndReturnException(ex, columnIndex, map);
        }
    }

    /**
     * Returns whatever Java type the driver maps the column to; no conversion is applied by the
     * wrapper.
     */
    public Object getObject(int columnIndex) throws java.sql.SQLException {
        try {
            Object result = theResultSet.getObject(columnIndex);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex);
        }
    }

    /**
     * Named-column variant of the type-mapped getter; the label and map are both logged on
     * failure.
     */
    public Object getObject(String columnName, Map map) throws java.sql.SQLException {
        try {
            Object result = theResultSet.getObject(columnName, map);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName, map);
        }
    }

    /**
     * The label is forwarded exactly as given, so case handling of column labels is left to the
     * driver.
     */
    public Object getObject(String columnName) throws java.sql.SQLException {
        try {
            Object result = theResultSet.getObject(columnName);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName);
        }
    }

    /**
     * Ref values are passed through unchanged, like the other locator types.
     */
    public java.sql.Ref getRef(int columnIndex) throws java.sql.SQLException {
        try {
            java.sql.Ref result = theResultSet.getRef(columnIndex);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex);
        }
    }

    public java.sql.Ref getRef(String columnName) throws java.sql.SQLException {
        try {
            java.sql.Ref result = theResultSet.getRef(columnName);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName);
        }
    }

    /**
     * getRow reports the wrapped cursor's position, which JDBC defines as 0 when there is no
     * current row; that is a normal result, not an error.
     */
    public int getRow() throws java.sql.SQLException {
        try {
            int result = theResultSet.getRow();
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex);
        }
    }

    /**
     * short values narrow inside the driver, never in the wrapper.
     */
    public short getShort(int columnIndex) throws java.sql.SQLException {
        try {
            short result = theResultSet.getShort(columnIndex);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex);
        }
    }

    public short getShort(String columnName) throws java.sql.SQLException {
        try {
            short result = theResultSet.getShort(columnName);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName);
        }
    }

    /**
     * Returns the wrapping creator instead of the driver's statement whenever the creator is a
     * Statement, so code navigating back from this result set stays inside the logging wrappers.
     */
    public java.sql.Statement getStatement() throws java.sql.SQLException {
        // This check runs outside the try, so the shortcut path can never trigger the failure
        // hook; a null creator simply fails the instanceof test.
        if (creator instanceof java.sql.Statement)
            return (java.sql.Statement)creator;
        // Reached only when the creator is not a Statement; then the driver's own statement is
        // returned unwrapped.
        try {
            java.sql.Statement result = theResultSet.getStatement();
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex);
        }
    }

    /**
     * Strings, including null for SQL NULL, are returned exactly as the driver produced them.
     */
    public String getString(int columnIndex) throws java.sql.SQLException {
        try {
            String result = theResultSet.getString(columnIndex);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex);
        }
    }

    public String getString(String columnName) throws java.sql.SQLException {
        try {
            String result = theResultSet.getString(columnName);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName);
        }
    }

    /**
     * Same Calendar handling as getDate: the calendar is forwarded and reported as a parameter on
     * failure.
     */
    public Time getTime(int columnIndex, Calendar cal) throws java.sql.SQLException {
        try {
            Time result = theResultSet.getTime(columnIndex, cal);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, cal);
        }
    }

    public Time getTime(int columnIndex) throws java.sql.SQLException {
        try {
            Time result = theResultSet.getTime(columnIndex);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex);
        }
    }

    public Time getTime(String columnName, Calendar cal) throws java.sql.SQLException {
        try {
            Time result = theResultSet.getTime(columnName, cal);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName, cal);
        }
    }

    public Time getTime(String columnName) throws java.sql.SQLException {
        try {
            Time result = theResultSet.getTime(columnName);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName);
        }
    }

    /**
     * Timestamp getters with a Calendar let the driver build the value in that calendar's zone;
     * the wrapper only forwards and reports.
     */
    public Timestamp getTimestamp(int columnIndex, Calendar cal) throws java.sql.SQLException {
        try {
            Timestamp result = theResultSet.getTimestamp(columnIndex, cal);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, cal);
        }
    }

    public Timestamp getTimestamp(int columnIndex) throws java.sql.SQLException {
        try {
            Timestamp result = theResultSet.getTimestamp(columnIndex);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex);
        }
    }

    public Timestamp getTimestamp(String columnName, Calendar cal) throws java.sql.SQLException {
        try {
            Timestamp result = theResultSet.getTimestamp(columnName, cal);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName, cal);
        }
    }

    public Timestamp getTimestamp(String columnName) throws java.sql.SQLException {
        try {
            Timestamp result = theResultSet.getTimestamp(columnName);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName);
        }
    }

    /**
     * getType returns the driver's result set type constant; the wrapper never changes
     * scrollability.
     */
    public int getType() throws java.sql.SQLException {
        try {
            int result = theResultSet.getType();
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex);
        }
    }

    /**
     * Deprecated JDBC getter kept for interface completeness; the deprecation marker is carried
     * over to this override.
     */
    @Deprecated
    public java.io.InputStream getUnicodeStream(int columnIndex) throws java.sql.SQLException {
        try {
            java.io.InputStream result = theResultSet.getUnicodeStream(columnIndex);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex);
        }
    }

    @Deprecated
    public java.io.InputStream getUnicodeStream(String columnName) throws java.sql.SQLException {
        try {
            java.io.InputStream result = theResultSet.getUnicodeStream(columnName);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName);
        }
    }

    /**
     * A malformed URL value is reported by the driver as a SQLException, which then flows through
     * the hook with the column index.
     */
    public java.net.URL getURL(int columnIndex) throws java.sql.SQLException {
        try {
            java.net.URL result = theResultSet.getURL(columnIndex);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex);
        }
    }

    public java.net.URL getURL(String columnName) throws java.sql.SQLException {
        try {
            java.net.URL result = theResultSet.getURL(columnName);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName);
        }
    }

    /**
     * Warnings come from the wrapped result set; they are returned rather than thrown, so they are
     * not passed to the failure hook.
     */
    public java.sql.SQLWarning getWarnings() throws java.sql.SQLException {
        try {
            java.sql.SQLWarning result = theResultSet.getWarnings();
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex);
        }
    }

    /**
     * insertRow requires the wrapped cursor to be on the insert row, set earlier with
     * moveToInsertRow; that ordering is enforced by the driver, not here.
     */
    public void insertRow() throws java.sql.SQLException {
        try {
            theResultSet.insertRow();
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex);
        }
    }

    /**
     * Cursor-state queries return booleans from the driver directly, with no extra caching.
     */
    public boolean isAfterLast() throws java.sql.SQLException {
        try {
            return theResultSet.isAfterLast();
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex);
        }
    }

    public boolean isBeforeFirst() throws java.sql.SQLException {
        try {
            return theResultSet.isBeforeFirst();
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex);
        }
    }

    public boolean isFirst() throws java.sql.SQLException {
        try {
            return theResultSet.isFirst();
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex);
        }
    }

    public boolean isLast() throws java.sql.SQLException {
        try {
            return theResultSet.isLast();
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex);
        }
    }

    /**
     * last, like first, returns false for an empty result set, which is not treated as a failure.
     */
    public boolean last() throws java.sql.SQLException {
        try {
            return theResultSet.last();
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex);
        }
    }

    /**
     * moveToCurrentRow returns from the insert row to the position recorded before
     * moveToInsertRow; the driver keeps that remembered position.
     */
    public void moveToCurrentRow() throws java.sql.SQLException {
        try {
            theResultSet.moveToCurrentRow();
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex);
        }
    }

    /**
     * Begins the insert sequence of moveToInsertRow, update calls, insertRow, then
     * moveToCurrentRow; every step is forwarded one for one.
     */
    public void moveToInsertRow() throws java.sql.SQLException {
        try {
            theResultSet.moveToInsertRow();
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex);
        }
    }

    /**
     * Reaching the end returns false without an exception, so a normal read loop never invokes the
     * failure hook.
     */
    public boolean next() throws java.sql.SQLException {
        try {
            boolean result = theResultSet.next();
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex);
        }
    }

    /**
     * previous works only on scrollable result sets; on a forward-only set the driver throws, and
     * that exception is reported here.
     */
    public boolean previous() throws java.sql.SQLException {
        try {
            return theResultSet.previous();
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex);
        }
    }

    public void refreshRow() throws java.sql.SQLException {
        try {
            theResultSet.refreshRow();
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex);
        }
    }

    /**
     * relative moves from the current row; for example relative(-2) from row 5 targets row 3, and
     * the offset is the logged parameter.
     */
    public boolean relative(int rows) throws java.sql.SQLException {
        try {
            return theResultSet.relative(rows);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, rows);
        }
    }

    /**
     * rowDeleted, rowInserted and rowUpdated report driver-side change detection; their false
     * results are not errors.
     */
    public boolean rowDeleted() throws java.sql.SQLException {
        try {
            return theResultSet.rowDeleted();
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex);
        }
    }

    public boolean rowInserted() throws java.sql.SQLException {
        try {
            return theResultSet.rowInserted();
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex);
        }
    }

    public boolean rowUpdated() throws java.sql.SQLException {
        try {
            return theResultSet.rowUpdated();
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex);
        }
    }

    /**
     * The requested direction constant is logged if the driver rejects it, for example on a
     * forward-only set.
     */
    public void setFetchDirection(int direction) throws java.sql.SQLException {
        try {
            theResultSet.setFetchDirection(direction);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, direction);
        }
    }

    /**
     * Fetch size is a hint to the driver; the requested row count is logged if the driver refuses
     * it.
     */
    public void setFetchSize(int rows) throws java.sql.SQLException {
        try {
            theResultSet.setFetchSize(rows);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, rows);
        }
    }

    /**
     * Update methods stage a value on the current or insert row; nothing is written to the
     * database until updateRow or insertRow, which are separate forwarded calls.
     */
    public void updateArray(int columnIndex, java.sql.Array x) throws java.sql.SQLException {
        try {
            theResultSet.updateArray(columnIndex, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, x);
        }
    }

    public void updateArray(String columnName, java.sql.Array x) throws java.sql.SQLException {
        try {
            theResultSet.updateArray(columnName, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName, x);
        }
    }

    /**
     * The int length selects this overload; a call such as updateAsciiStream(1, in, 10) binds
     * here, while 10L binds to the long version further down.
     */
    public void updateAsciiStream(int columnIndex, java.io.InputStream x, int length) throws java.sql.SQLException {
        try {
            theResultSet.updateAsciiStream(columnIndex, x, length);
        } catch (java.sql.SQLException ex) {
            // The stream reference, not its content, goes into the parameter array along with the
            // index and length.
            throw logAndReturnException(ex, columnIndex, x, length);
        }
    }

    public void updateAsciiStream(String columnName, java.io.InputStream x, int length) throws java.sql.SQLException {
        try {
            theResultSet.updateAsciiStream(columnName, x, length);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName, x, length);
        }
    }

    /**
     * The BigDecimal object reference is logged as given, including null when the caller clears
     * the value this way.
     */
    public void updateBigDecimal(int columnIndex, java.math.BigDecimal x) throws java.sql.SQLException {
        try {
            theResultSet.updateBigDecimal(columnIndex, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, x);
        }
    }

    public void updateBigDecimal(String columnName, java.math.BigDecimal x) throws java.sql.SQLException {
        try {
            theResultSet.updateBigDecimal(columnName, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName, x);
        }
    }

    /**
     * Binary stream update with an int length; the same overload choice by argument type applies
     * as for the ASCII stream.
     */
    public void updateBinaryStream(int columnIndex, java.io.InputStream x, int length) throws java.sql.SQLException {
        try {
            theResultSet.updateBinaryStream(columnIndex, x, length);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, x, length);
        }
    }

    public void updateBinaryStream(String columnName, java.io.InputStream x, int length) throws java.sql.SQLException {
        try {
            theResultSet.updateBinaryStream(columnName, x, length);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName, x, length);
        }
    }

    /**
     * The Blob object itself is passed through, so the driver decides whether a foreign Blob is
     * acceptable.
     */
    public void updateBlob(int columnIndex, java.sql.Blob x) throws java.sql.SQLException {
        try {
            theResultSet.updateBlob(columnIndex, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, x);
        }
    }

    public void updateBlob(String columnName, java.sql.Blob x) throws java.sql.SQLException {
        try {
            theResultSet.updateBlob(columnName, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName, x);
        }
    }

    /**
     * The boolean is autoboxed, so a failing updateBoolean(2, true) reports {2, true}.
     */
    public void updateBoolean(int columnIndex, boolean x) throws java.sql.SQLException {
        try {
            theResultSet.updateBoolean(columnIndex, x);
        } catch (java.sql.SQLException ex) {
            // Each primitive update boxes its value the same way, keeping the logged types aligned
            // with the argument types.
            throw logAndReturnException(ex, columnIndex, x);
        }
    }

    public void updateBoolean(String columnName, boolean x) throws java.sql.SQLException {
        try {
            theResultSet.updateBoolean(columnName, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName, x);
        }
    }

    /**
     * The byte value becomes a Byte element in the parameter array.
     */
    public void updateByte(int columnIndex, byte x) throws java.sql.SQLException {
        try {
            theResultSet.updateByte(columnIndex, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, x);
        }
    }

    public void updateByte(String columnName, byte x) throws java.sql.SQLException {
        try {
            theResultSet.updateByte(columnName, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName, x);
        }
    }

    /**
     * A byte array is a single object for the varargs list, so it appears as one element, not
     * spread into its bytes.
     */
    public void updateBytes(int columnIndex, byte[] x) throws java.sql.SQLException {
        try {
            theResultSet.updateBytes(columnIndex, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, x);
        }
    }

    public void updateBytes(String columnName, byte[] x) throws java.sql.SQLException {
        try {
            theResultSet.updateBytes(columnName, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName, x);
        }
    }

    /**
     * Character stream update with an int length; the Reader is consumed by the driver, not by
     * this wrapper.
     */
    public void updateCharacterStream(int columnIndex, java.io.Reader x, int length) throws java.sql.SQLException {
        try {
            theResultSet.updateCharacterStream(columnIndex, x, length);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, x, length);
        }
    }

    public void updateCharacterStream(String columnName, java.io.Reader reader, int length) throws java.sql.SQLException {
        try {
            theResultSet.updateCharacterStream(columnName, reader, length);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName, reader, length);
        }
    }

    /**
     * The Clob reference is forwarded and logged as one element.
     */
    public void updateClob(int columnIndex, java.sql.Clob x) throws java.sql.SQLException {
        try {
            theResultSet.updateClob(columnIndex, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, x);
        }
    }

    public void updateClob(String columnName, java.sql.Clob x) throws java.sql.SQLException {
        try {
            theResultSet.updateClob(columnName, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName, x);
        }
    }

    /**
     * No Calendar overload exists for date updates here, so the driver applies its default zone
     * handling.
     */
    public void updateDate(int columnIndex, Date x) throws java.sql.SQLException {
        try {
            theResultSet.updateDate(columnIndex, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, x);
        }
    }

    public void updateDate(String columnName, Date x) throws java.sql.SQLException {
        try {
            theResultSet.updateDate(columnName, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName, x);
        }
    }

    /**
     * The double is boxed to a Double when logged.
     */
    public void updateDouble(int columnIndex, double x) throws java.sql.SQLException {
        try {
            theResultSet.updateDouble(columnIndex, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, x);
        }
    }

    public void updateDouble(String columnName, double x) throws java.sql.SQLException {
        try {
            theResultSet.updateDouble(columnName, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName, x);
        }
    }

    public void updateFloat(int columnIndex, float x) throws java.sql.SQLException {
        try {
            theResultSet.updateFloat(columnIndex, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, x);
        }
    }

    public void updateFloat(String columnName, float x) throws java.sql.SQLException {
        try {
            theResultSet.updateFloat(columnName, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName, x);
        }
    }

    /**
     * A failing updateInt(4, 7) reports {4, 7}.
     */
    public void updateInt(int columnIndex, int x) throws java.sql.SQLException {
        try {
            theResultSet.updateInt(columnIndex, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, x);
        }
    }

    public void updateInt(String columnName, int x) throws java.sql.SQLException {
        try {
            theResultSet.updateInt(columnName, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName, x);
        }
    }

    /**
     * The long value is boxed to a Long, unlike the index, which stays an Integer.
     */
    public void updateLong(int columnIndex, long x) throws java.sql.SQLException {
        try {
            theResultSet.updateLong(columnIndex, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, x);
        }
    }

    public void updateLong(String columnName, long x) throws java.sql.SQLException {
        try {
            theResultSet.updateLong(columnName, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName, x);
        }
    }

    /**
     * Sets the column to SQL NULL on the staged row; only the index is reported on failure.
     */
    public void updateNull(int columnIndex) throws java.sql.SQLException {
        try {
            theResultSet.updateNull(columnIndex);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex);
        }
    }

    public void updateNull(String columnName) throws java.sql.SQLException {
        try {
            theResultSet.updateNull(columnName);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName);
        }
    }

    /**
     * The scale argument matters only for numeric types in JDBC; it is passed and logged without
     * checking.
     */
    public void updateObject(int columnIndex, Object x, int scale) throws java.sql.SQLException {
        try {
            theResultSet.updateObject(columnIndex, x, scale);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, x, scale);
        }
    }

    /**
     * Without a scale the driver infers the target type from the object; the wrapper adds nothing.
     */
    public void updateObject(int columnIndex, Object x) throws java.sql.SQLException {
        try {
            theResultSet.updateObject(columnIndex, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, x);
        }
    }

    public void updateObject(String columnName, Object x, int scale) throws java.sql.SQLException {
        try {
            theResultSet.updateObject(columnName, x, scale);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName, x, scale);
        }
    }

    public void updateObject(String columnName, Object x) throws java.sql.SQLException {
        try {
            theResultSet.updateObject(columnName, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName, x);
        }
    }

    /**
     * Ref updates are forwarded like the other locator types.
     */
    public void updateRef(int columnIndex, java.sql.Ref x) throws java.sql.SQLException {
        try {
            theResultSet.updateRef(columnIndex, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, x);
        }
    }

    public void updateRef(String columnName, java.sql.Ref x) throws java.sql.SQLException {
        try {
            theResultSet.updateRef(columnName, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName, x);
        }
    }

    /**
     * Commits staged column updates for the current row in the wrapped set; a failure here reports
     * no parameters because the staged values are not tracked by the wrapper.
     */
    public void updateRow() throws java.sql.SQLException {
        try {
            theResultSet.updateRow();
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex);
        }
    }

    public void updateShort(int columnIndex, short x) throws java.sql.SQLException {
        try {
            theResultSet.updateShort(columnIndex, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, x);
        }
    }

    public void updateShort(String columnName, short x) throws java.sql.SQLException {
        try {
            theResultSet.updateShort(columnName, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName, x);
        }
    }

    /**
     * A null string is forwarded as given, and the driver decides how to treat it.
     */
    public void updateString(int columnIndex, String x) throws java.sql.SQLException {
        try {
            theResultSet.updateString(columnIndex, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, x);
        }
    }

    public void updateString(String columnName, String x) throws java.sql.SQLException {
        try {
            theResultSet.updateString(columnName, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName, x);
        }
    }

    /**
     * Time values are forwarded without zone adjustment.
     */
    public void updateTime(int columnIndex, Time x) throws java.sql.SQLException {
        try {
            theResultSet.updateTime(columnIndex, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, x);
        }
    }

    public void updateTime(String columnName, Time x) throws java.sql.SQLException {
        try {
            theResultSet.updateTime(columnName, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName, x);
        }
    }

    /**
     * Timestamp update follows the same pattern as Time and Date.
     */
    public void updateTimestamp(int columnIndex, Timestamp x) throws java.sql.SQLException {
        try {
            theResultSet.updateTimestamp(columnIndex, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, x);
        }
    }

    public void updateTimestamp(String columnName, Timestamp x) throws java.sql.SQLException {
        try {
            theResultSet.updateTimestamp(columnName, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnName, x);
        }
    }

    /**
     * Must follow a getter on the same row to be meaningful; since each getter above performs
     * exactly one driver read, this result reflects the column the caller last read.
     */
    public boolean wasNull() throws java.sql.SQLException {
        try {
            return theResultSet.wasNull();
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex);
        }
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#getHoldability()
     */
    @Override
    public int getHoldability() throws SQLException {
        // The initial 0 is never returned, because the catch block always throws, so the caller
        // sees either the driver's value or an exception.
        int result = 0;
        try {
            result = theResultSet.getHoldability();
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex);
        }
        // Reached only on success, returning the holdability constant obtained from the driver.
        return result;
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#getNCharacterStream(int)
     */
    @Override
    public Reader getNCharacterStream(int columnIndex) throws SQLException {
        // The null initializer is likewise never returned on failure; a successful call returns
        // the driver's Reader, which may itself be null for SQL NULL.
        Reader result = null;
        try {
            result = theResultSet.getNCharacterStream(columnIndex);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex);
        }
        return result;
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#getNCharacterStream(java.lang.String)
     */
    @Override
    public Reader getNCharacterStream(String columnLabel) throws SQLException {
        Reader result = null;
        try {
            result = theResultSet.getNCharacterStream(columnLabel);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnLabel);
        }
        return result;
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#getNClob(int)
     */
    @Override
    public NClob getNClob(int columnIndex) throws SQLException {
        // NClob getter using the same assign-then-return form; behavior matches the direct-return
        // getters above.
        NClob result = null;
        try {
            result = theResultSet.getNClob(columnIndex);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex);
        }
        return result;
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#getNClob(java.lang.String)
     */
    @Override
    public NClob getNClob(String columnLabel) throws SQLException {
        NClob result = null;
        try {
            result = theResultSet.getNClob(columnLabel);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnLabel);
        }
        return result;
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#getNString(int)
     */
    @Override
    public String getNString(int columnIndex) throws SQLException {
        // A SQL NULL in an N-string column yields null from the driver, passed back unchanged.
        String result = null;
        try {
            result = theResultSet.getNString(columnIndex);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex);
        }
        return result;
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#getNString(java.lang.String)
     */
    @Override
    public String getNString(String columnLabel) throws SQLException {
        String result = null;
        try {
            result = theResultSet.getNString(columnLabel);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnLabel);
        }
        return result;
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#getRowId(int)
     */
    @Override
    public RowId getRowId(int columnIndex) throws SQLException {
        // RowId values are driver specific and returned unchanged.
        RowId result = null;
        try {
            result = theResultSet.getRowId(columnIndex);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex);
        }
        return result;
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#getRowId(java.lang.String)
     */
    @Override
    public RowId getRowId(String columnLabel) throws SQLException {
        RowId result = null;
        try {
            result = theResultSet.getRowId(columnLabel);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnLabel);
        }
        return result;
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#getSQLXML(int)
     */
    @Override
    public SQLXML getSQLXML(int columnIndex) throws SQLException {
        // SQLXML objects are returned unwrapped, so later reads of their content bypass this
        // wrapper.
        SQLXML result = null;
        try {
            result = theResultSet.getSQLXML(columnIndex);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex);
        }
        return result;
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#getSQLXML(java.lang.String)
     */
    @Override
    public SQLXML getSQLXML(String columnLabel) throws SQLException {
        SQLXML result = null;
        try {
            result = theResultSet.getSQLXML(columnLabel);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnLabel);
        }
        return result;
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#isClosed()
     */
    @Override
    public boolean isClosed() throws SQLException {
        // The closed status comes from the wrapped set, so closing it through this wrapper or by
        // any other route is reflected the same way.
        boolean result = false;
        try {
            result = theResultSet.isClosed();
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex);
        }
        return result;
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#isWrapperFor(java.lang.Class)
     */
    @Override
    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        // The answer comes from the driver's object alone, so this wrapper layer is not considered
        // when checking iface; the requested class is logged on failure.
        boolean result = false;
        try {
            result = theResultSet.isWrapperFor(iface);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, iface);
        }
        return result;
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#unwrap(java.lang.Class)
     */
    @Override
    public <T> T unwrap(Class<T> iface) throws SQLException {
        // Unwrapping asks the driver result set directly, so a successful call returns a driver
        // object rather than this wrapper.
        T result = null;
        try {
            result = theResultSet.unwrap(iface);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, iface);
        }
        return result;
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#updateAsciiStream(int, java.io.InputStream, long)
     */
    @Override
    public void updateAsciiStream(int columnIndex, InputStream x, long length) throws SQLException {
        // Long-length overload; for example, a length of 10L selects this method over the int
        // version.
        try {
            theResultSet.updateAsciiStream(columnIndex, x, length);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, x, length);
        }
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#updateAsciiStream(int, java.io.InputStream)
     */
    @Override
    public void updateAsciiStream(int columnIndex, InputStream x) throws SQLException {
        // Without a length the driver reads the stream until it ends; only the index and stream
        // reference are logged.
        try {
            theResultSet.updateAsciiStream(columnIndex, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, x);
        }
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#updateAsciiStream(java.lang.String, java.io.InputStream, long)
     */
    @Override
    public void updateAsciiStream(String columnLabel, InputStream x, long length) throws SQLException {
        try {
            theResultSet.updateAsciiStream(columnLabel, x, length);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnLabel, x, length);
        }
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#updateAsciiStream(java.lang.String, java.io.InputStream)
     */
    @Override
    public void updateAsciiStream(String columnLabel, InputStream x) throws SQLException {
        try {
            theResultSet.updateAsciiStream(columnLabel, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnLabel, x);
        }
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#updateBinaryStream(int, java.io.InputStream, long)
     */
    @Override
    public void updateBinaryStream(int columnIndex, InputStream x, long length) throws SQLException {
        // Same long-length overload choice as for the ASCII stream.
        try {
            theResultSet.updateBinaryStream(columnIndex, x, length);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, x, length);
        }
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#updateBinaryStream(int, java.io.InputStream)
     */
    @Override
    public void updateBinaryStream(int columnIndex, InputStream x) throws SQLException {
        try {
            theResultSet.updateBinaryStream(columnIndex, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, x);
        }
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#updateBinaryStream(java.lang.String, java.io.InputStream, long)
     */
    @Override
    public void updateBinaryStream(String columnLabel, InputStream x, long length) throws SQLException {
        try {
            theResultSet.updateBinaryStream(columnLabel, x, length);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnLabel, x, length);
        }
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#updateBinaryStream(java.lang.String, java.io.InputStream)
     */
    @Override
    public void updateBinaryStream(String columnLabel, InputStream x) throws SQLException {
        try {
            theResultSet.updateBinaryStream(columnLabel, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnLabel, x);
        }
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#updateBlob(int, java.io.InputStream, long)
     */
    @Override
    public void updateBlob(int columnIndex, InputStream inputStream, long length) throws SQLException {
        // Streams the blob content with a stated length; the parameter array gets the index,
        // stream reference and boxed Long length.
        try {
            theResultSet.updateBlob(columnIndex, inputStream, length);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, inputStream, length);
        }
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#updateBlob(int, java.io.InputStream)
     */
    @Override
    public void updateBlob(int columnIndex, InputStream inputStream) throws SQLException {
        try {
            theResultSet.updateBlob(columnIndex, inputStream);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, inputStream);
        }
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#updateBlob(java.lang.String, java.io.InputStream, long)
     */
    @Override
    public void updateBlob(String columnLabel, InputStream inputStream, long length) throws SQLException {
        try {
            theResultSet.updateBlob(columnLabel, inputStream, length);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnLabel, inputStream, length);
        }
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#updateBlob(java.lang.String, java.io.InputStream)
     */
    @Override
    public void updateBlob(String columnLabel, InputStream inputStream) throws SQLException {
        try {
            theResultSet.updateBlob(columnLabel, inputStream);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnLabel, inputStream);
        }
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#updateCharacterStream(int, java.io.Reader, long)
     */
    @Override
    public void updateCharacterStream(int columnIndex, Reader x, long length) throws SQLException {
        // Long-length character stream update; the Reader is consumed by the driver.
        try {
            theResultSet.updateCharacterStream(columnIndex, x, length);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, x, length);
        }
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#updateCharacterStream(int, java.io.Reader)
     */
    @Override
    public void updateCharacterStream(int columnIndex, Reader x) throws SQLException {
        try {
            theResultSet.updateCharacterStream(columnIndex, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, x);
        }
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#updateCharacterStream(java.lang.String, java.io.Reader, long)
     */
    @Override
    public void updateCharacterStream(String columnLabel, Reader reader, long length) throws SQLException {
        try {
            theResultSet.updateCharacterStream(columnLabel, reader, length);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnLabel, reader, length);
        }
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#updateCharacterStream(java.lang.String, java.io.Reader)
     */
    @Override
    public void updateCharacterStream(String columnLabel, Reader reader) throws SQLException {
        try {
            theResultSet.updateCharacterStream(columnLabel, reader);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnLabel, reader);
        }
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#updateClob(int, java.io.Reader, long)
     */
    @Override
    public void updateClob(int columnIndex, Reader reader, long length) throws SQLException {
        // Clob update from a Reader with a length, forwarded and logged like the stream variants.
        try {
            theResultSet.updateClob(columnIndex, reader, length);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, reader, length);
        }
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#updateClob(int, java.io.Reader)
     */
    @Override
    public void updateClob(int columnIndex, Reader reader) throws SQLException {
        try {
            theResultSet.updateClob(columnIndex, reader);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, reader);
        }
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#updateClob(java.lang.String, java.io.Reader, long)
     */
    @Override
    public void updateClob(String columnLabel, Reader reader, long length) throws SQLException {
        try {
            theResultSet.updateClob(columnLabel, reader, length);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnLabel, reader, length);
        }
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#updateClob(java.lang.String, java.io.Reader)
     */
    @Override
    public void updateClob(String columnLabel, Reader reader) throws SQLException {
        try {
            theResultSet.updateClob(columnLabel, reader);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnLabel, reader);
        }
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#updateNCharacterStream(int, java.io.Reader, long)
     */
    @Override
    public void updateNCharacterStream(int columnIndex, Reader x, long length) throws SQLException {
        // National character stream variant; argument handling is identical to
        // updateCharacterStream.
        try {
            theResultSet.updateNCharacterStream(columnIndex, x, length);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, x, length);
        }
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#updateNCharacterStream(int, java.io.Reader)
     */
    @Override
    public void updateNCharacterStream(int columnIndex, Reader x) throws SQLException {
        try {
            theResultSet.updateNCharacterStream(columnIndex, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, x);
        }
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#updateNCharacterStream(java.lang.String, java.io.Reader, long)
     */
    @Override
    public void updateNCharacterStream(String columnLabel, Reader reader, long length) throws SQLException {
        try {
            theResultSet.updateNCharacterStream(columnLabel, reader, length);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnLabel, reader, length);
        }
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#updateNCharacterStream(java.lang.String, java.io.Reader)
     */
    @Override
    public void updateNCharacterStream(String columnLabel, Reader reader) throws SQLException {
        try {
            theResultSet.updateNCharacterStream(columnLabel, reader);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnLabel, reader);
        }
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#updateNClob(int, java.sql.NClob)
     */
    @Override
    public void updateNClob(int columnIndex, NClob clob) throws SQLException {
        // NClob object update; the reference is forwarded and logged as one element.
        try {
            theResultSet.updateNClob(columnIndex, clob);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, clob);
        }
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#updateNClob(int, java.io.Reader, long)
     */
    @Override
    public void updateNClob(int columnIndex, Reader reader, long length) throws SQLException {
        try {
            theResultSet.updateNClob(columnIndex, reader, length);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, reader, length);
        }
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#updateNClob(int, java.io.Reader)
     */
    @Override
    public void updateNClob(int columnIndex, Reader reader) throws SQLException {
        try {
            theResultSet.updateNClob(columnIndex, reader);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, reader);
        }
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#updateNClob(java.lang.String, java.sql.NClob)
     */
    @Override
    public void updateNClob(String columnLabel, NClob clob) throws SQLException {
        try {
            theResultSet.updateNClob(columnLabel, clob);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnLabel, clob);
        }
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#updateNClob(java.lang.String, java.io.Reader, long)
     */
    @Override
    public void updateNClob(String columnLabel, Reader reader, long length) throws SQLException {
        try {
            theResultSet.updateNClob(columnLabel, reader, length);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnLabel, reader, length);
        }
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#updateNClob(java.lang.String, java.io.Reader)
     */
    @Override
    public void updateNClob(String columnLabel, Reader reader) throws SQLException {
        try {
            theResultSet.updateNClob(columnLabel, reader);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnLabel, reader);
        }
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#updateNString(int, java.lang.String)
     */
    @Override
    public void updateNString(int columnIndex, String string) throws SQLException {
        // N-string update forwards the value as given, including null.
        try {
            theResultSet.updateNString(columnIndex, string);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, string);
        }
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#updateNString(java.lang.String, java.lang.String)
     */
    @Override
    public void updateNString(String columnLabel, String string) throws SQLException {
        try {
            theResultSet.updateNString(columnLabel, string);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnLabel, string);
        }
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#updateRowId(int, java.sql.RowId)
     */
    @Override
    public void updateRowId(int columnIndex, RowId x) throws SQLException {
        // RowId update forwarded as given; whether it is accepted is up to the driver.
        try {
            theResultSet.updateRowId(columnIndex, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, x);
        }
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#updateRowId(java.lang.String, java.sql.RowId)
     */
    @Override
    public void updateRowId(String columnLabel, RowId x) throws SQLException {
        try {
            theResultSet.updateRowId(columnLabel, x);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnLabel, x);
        }
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#updateSQLXML(int, java.sql.SQLXML)
     */
    @Override
    public void updateSQLXML(int columnIndex, SQLXML xmlObject) throws SQLException {
        // The SQLXML object is passed through; it must already hold its content when handed over.
        try {
            theResultSet.updateSQLXML(columnIndex, xmlObject);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, xmlObject);
        }
    }

    /* (non-Javadoc)
     * @see java.sql.ResultSet#updateSQLXML(java.lang.String, java.sql.SQLXML)
     */
    @Override
    public void updateSQLXML(String columnLabel, SQLXML xmlObject) throws SQLException {
        try {
            theResultSet.updateSQLXML(columnLabel, xmlObject);
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnLabel, xmlObject);
        }
    }

    /**
     * Typed getObject delegates the conversion to the driver; the requested Class is included in
     * the parameters, so a failing getObject(1, Long.class) reports {1, Long.class}.
     */
    @Override
    public <T> T getObject(int columnIndex, Class<T> type) throws SQLException {
        try {
            // The generic result is returned unchecked by the wrapper; type checking is left
            // entirely to the driver.
            T result = theResultSet.getObject(columnIndex, type);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnIndex, type);
        }
    }

    /**
     * Label-based typed getter, reporting {label, type} on failure, mirroring the index version
     * above.
     */
    @Override
    public <T> T getObject(String columnLabel, Class<T> type) throws SQLException {
        try {
            T result = theResultSet.getObject(columnLabel, type);
            return result;
        } catch (java.sql.SQLException ex) {
            throw logAndReturnException(ex, columnLabel, type);
        }
    }

}
