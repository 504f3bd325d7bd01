/*
 * Wraps a driver CallableStatement so that each SQLException raised by a callable-statement method
 * is passed, with the arguments of the failing call, to the inherited logAndReturnException, and
 * whatever that helper returns is thrown. Every method forwards its arguments unchanged to the
 * wrapped statement and returns the driver's result as is. Nothing is cached here, so JDBC's
 * ordering rules pass straight through: OUT parameters are registered before execution, and
 * wasNull is called right after a getter. Primitive arguments are boxed with valueOf so they can
 * reach the helper as objects. Only SQLException is caught; runtime exceptions from the driver
 * reach the caller unlogged. Methods not defined here, such as execution and the indexed setters,
 * come from the superclass, which receives the same driver object.
 */
package com.ibm.team.repository.service.internal.db.jdbc4wrappers.errlog;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

/**
 * Implementation of the CallableStatement interface that just logs any SQLExceptions that occur but otherwise
 * passes all calls on to the underlying CallableStatement
 */

public class CallableStatementErrLogWrapper extends PreparedStatementErrLogWrapper implements CallableStatement
{
    /**
     * The same driver object the constructor hands to the superclass, kept here under its
     * CallableStatement type so the OUT-parameter getters, named setters and registerOutParameter
     * can be called without a cast. It is final and assigned once, so every method below forwards
     * to one statement for the wrapper's whole life.
     */
    private final CallableStatement theCallableStatement;
    
    /**
     * Constructor
     * @param conn the wrapper for the connection that was used to create this CallableStatement
     * @param theCallableStatement the underlying CallableStatement
     * @param sql the SQL statement that was used to create this CallableStatement
     */
    public CallableStatementErrLogWrapper(ConnectionErrLogWrapper conn, CallableStatement theCallableStatement, String sql)
    {
        // The superclass receives the connection wrapper, the driver statement and the SQL text
        // first; this class only adds a typed reference to the same object, so both views share
        // one set of parameter and result state.
        super(conn, theCallableStatement, sql);
        this.theCallableStatement = theCallableStatement;
    }
    
    

    /**
     * @see java.sql.CallableStatement#getArray(int)
     */
    public Array getArray(int parameterIndex) throws SQLException
    {
        // Reads the OUT value at this 1-based position from the driver. On failure the index is
        // boxed with Integer.valueOf so the helper gets it as an object.
        try
        {
            Array result = theCallableStatement.getArray(parameterIndex);
            return result;
        }
        catch (SQLException e)
        {
            // The helper's result is the thrown object, so the catch block always ends in a throw
            // and the compiler needs no return after the try.
            throw logAndReturnException(e, Integer.valueOf(parameterIndex));
        }
    }

    /**
     * @see java.sql.CallableStatement#getArray(java.lang.String)
     */
    public Array getArray(String parameterName) throws SQLException
    {
        // Named variant of getArray; the parameter name string is handed to the helper unchanged,
        // so an unknown name is the argument that accompanies the driver's exception.
        try
        {
            Array result = theCallableStatement.getArray(parameterName);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName);
        }
    }

    /**
     * @see java.sql.CallableStatement#getBigDecimal(int, int)
     */
    @Deprecated
    public BigDecimal getBigDecimal(int parameterIndex, int scale) throws SQLException
    {
        // Deprecated in the JDBC interface and marked the same here; the scale asks the driver for
        // that many digits right of the decimal point. On failure both ints are boxed in call
        // order, for example index 2 and scale 4 reach the helper as Integer 2 then Integer 4.
        try
        {
            BigDecimal result = theCallableStatement.getBigDecimal(parameterIndex, scale);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, Integer.valueOf(parameterIndex), Integer.valueOf(scale));
        }
    }

    /**
     * @see java.sql.CallableStatement#getBigDecimal(int)
     */
    public BigDecimal getBigDecimal(int parameterIndex) throws SQLException
    {
        // Unlike the scaled overload, the driver chooses the scale; a SQL NULL comes back as null
        // rather than zero, so no wasNull check is needed.
        try
        {
            BigDecimal result = theCallableStatement.getBigDecimal(parameterIndex);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, Integer.valueOf(parameterIndex));
        }
    }

    /**
     * @see java.sql.CallableStatement#getBigDecimal(java.lang.String)
     */
    public BigDecimal getBigDecimal(String parameterName) throws SQLException
    {
        // Same lookup by parameter name; only the name reaches the helper because no scale is
        // involved.
        try
        {
            BigDecimal result = theCallableStatement.getBigDecimal(parameterName);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName);
        }
    }

    /**
     * @see java.sql.CallableStatement#getBlob(int)
     */
    public Blob getBlob(int parameterIndex) throws SQLException
    {
        // The Blob returned is the driver's own object, not wrapped, so SQLExceptions raised later
        // through its methods bypass this class's handling.
        try
        {
            Blob result = theCallableStatement.getBlob(parameterIndex);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, Integer.valueOf(parameterIndex));
        }
    }

    /**
     * @see java.sql.CallableStatement#getBlob(java.lang.String)
     */
    public Blob getBlob(String parameterName) throws SQLException
    {
        // Named variant; as with the indexed form, the Blob is handed back unwrapped.
        try
        {
            Blob result = theCallableStatement.getBlob(parameterName);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName);
        }
    }

    /**
     * @see java.sql.CallableStatement#getBoolean(int)
     */
    public boolean getBoolean(int parameterIndex) throws SQLException
    {
        // JDBC maps SQL NULL to false here, so a caller that must tell NULL from a real false has
        // to call wasNull next, before reading any other parameter.
        try
        {
            boolean result = theCallableStatement.getBoolean(parameterIndex);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, Integer.valueOf(parameterIndex));
        }
    }

    /**
     * @see java.sql.CallableStatement#getBoolean(java.lang.String)
     */
    public boolean getBoolean(String parameterName) throws SQLException
    {
        // Named variant; the same NULL-as-false rule applies, and only the name is passed on
        // failure.
        try
        {
            boolean result = theCallableStatement.getBoolean(parameterName);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName);
        }
    }

    /**
     * @see java.sql.CallableStatement#getByte(int)
     */
    public byte getByte(int parameterIndex) throws SQLException
    {
        // The driver's primitive byte is auto-boxed into result and unboxed after the try. Because
        // it comes from a primitive it is never null, and because the catch always throws, result
        // is definitely assigned when byteValue runs.
        Byte result;
        try
        {
            result = theCallableStatement.getByte(parameterIndex);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, Integer.valueOf(parameterIndex));
        }
        return result.byteValue();
    }

    /**
     * @see java.sql.CallableStatement#getByte(java.lang.String)
     */
    public byte getByte(String parameterName) throws SQLException
    {
        // Same boxing round trip as the indexed getByte, keyed by name; a SQL NULL gives 0 from
        // the driver, and only wasNull can tell it apart from a stored 0.
        Byte result;
        try
        {
            result = theCallableStatement.getByte(parameterName);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName);
        }
        return result.byteValue();
    }

    /**
     * @see java.sql.CallableStatement#getBytes(int)
     */
    public byte[] getBytes(int parameterIndex) throws SQLException
    {
        // The array comes straight from the driver with no copy made in this method; a SQL NULL
        // gives null.
        try
        {
            byte[] result = theCallableStatement.getBytes(parameterIndex);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, Integer.valueOf(parameterIndex));
        }
    }

    /**
     * @see java.sql.CallableStatement#getBytes(java.lang.String)
     */
    public byte[] getBytes(String parameterName) throws SQLException
    {
        // Named variant of getBytes; the array is returned exactly as the driver produced it.
        try
        {
            byte[] result = theCallableStatement.getBytes(parameterName);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName);
        }
    }

    /**
     * @see java.sql.CallableStatement#getClob(int)
     */
    public Clob getClob(int parameterIndex) throws SQLException
    {
        // As with getBlob, the Clob is the driver's object and later failures through it do not
        // pass through this wrapper.
        try
        {
            Clob result = theCallableStatement.getClob(parameterIndex);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, Integer.valueOf(parameterIndex));
        }
    }

    /**
     * @see java.sql.CallableStatement#getClob(java.lang.String)
     */
    public Clob getClob(String parameterName) throws SQLException
    {
        // Named variant of getClob, returning the driver's object unwrapped.
        try
        {
            Clob result = theCallableStatement.getClob(parameterName);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName);
        }
    }

    /**
     * @see java.sql.CallableStatement#getDate(int, java.util.Calendar)
     */
    public Date getDate(int parameterIndex, Calendar cal) throws SQLException
    {
        // The driver uses the Calendar's time zone to build the date; on failure the Calendar goes
        // to the helper after the boxed index, and a null Calendar is forwarded as is.
        try
        {
            Date result = theCallableStatement.getDate(parameterIndex, cal);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, Integer.valueOf(parameterIndex), cal);
        }
    }

    /**
     * @see java.sql.CallableStatement#getDate(int)
     */
    public Date getDate(int parameterIndex) throws SQLException
    {
        // Without a Calendar the driver builds the date in the JVM's default time zone, so results
        // can differ between servers with different zone settings.
        try
        {
            Date result = theCallableStatement.getDate(parameterIndex);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, Integer.valueOf(parameterIndex));
        }
    }

    /**
     * @see java.sql.CallableStatement#getDate(java.lang.String, java.util.Calendar)
     */
    public Date getDate(String parameterName, Calendar cal) throws SQLException
    {
        // Named form of the Calendar overload; the helper gets the name first, then the Calendar.
        try
        {
            Date result = theCallableStatement.getDate(parameterName, cal);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, cal);
        }
    }

    /**
     * @see java.sql.CallableStatement#getDate(java.lang.String)
     */
    public Date getDate(String parameterName) throws SQLException
    {
        // Named form without a Calendar; the default time zone applies as in the indexed overload.
        try
        {
            Date result = theCallableStatement.getDate(parameterName);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName);
        }
    }

    /**
     * @see java.sql.CallableStatement#getDouble(int)
     */
    public double getDouble(int parameterIndex) throws SQLException
    {
        // The driver returns 0.0 for SQL NULL; the result is primitive, so nothing is boxed unless
        // the call fails.
        try
        {
            double result = theCallableStatement.getDouble(parameterIndex);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, Integer.valueOf(parameterIndex));
        }
    }

    /**
     * @see java.sql.CallableStatement#getDouble(java.lang.String)
     */
    public double getDouble(String parameterName) throws SQLException
    {
        // Named variant; the 0.0-for-NULL rule means a follow-up wasNull is the only way to detect
        // a missing value.
        try
        {
            double result = theCallableStatement.getDouble(parameterName);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName);
        }
    }

    /**
     * @see java.sql.CallableStatement#getFloat(int)
     */
    public float getFloat(int parameterIndex) throws SQLException
    {
        // Same pattern as getDouble at float width: 0 for SQL NULL, with only the boxed index sent
        // on failure.
        try
        {
            float result = theCallableStatement.getFloat(parameterIndex);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, Integer.valueOf(parameterIndex));
        }
    }

    /**
     * @see java.sql.CallableStatement#getFloat(java.lang.String)
     */
    public float getFloat(String parameterName) throws SQLException
    {
        // Named variant of getFloat.
        try
        {
            float result = theCallableStatement.getFloat(parameterName);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName);
        }
    }

    /**
     * @see java.sql.CallableStatement#getInt(int)
     */
    public int getInt(int parameterIndex) throws SQLException
    {
        // Returns 0 when the OUT value is SQL NULL; the index is boxed only on the failure path,
        // so a successful read allocates nothing here.
        try
        {
            int result = theCallableStatement.getInt(parameterIndex);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, Integer.valueOf(parameterIndex));
        }
    }

    /**
     * @see java.sql.CallableStatement#getInt(java.lang.String)
     */
    public int getInt(String parameterName) throws SQLException
    {
        // Named variant of getInt; pairing it with wasNull distinguishes a stored 0 from NULL.
        try
        {
            int result = theCallableStatement.getInt(parameterName);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName);
        }
    }

    /**
     * @see java.sql.CallableStatement#getLong(int)
     */
    public long getLong(int parameterIndex) throws SQLException
    {
        // Long-width counterpart of getInt with the same NULL-to-0 mapping.
        try
        {
            long result = theCallableStatement.getLong(parameterIndex);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, Integer.valueOf(parameterIndex));
        }
    }

    /**
     * @see java.sql.CallableStatement#getLong(java.lang.String)
     */
    public long getLong(String parameterName) throws SQLException
    {
        // Named variant of getLong.
        try
        {
            long result = theCallableStatement.getLong(parameterName);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName);
        }
    }

    /**
     * @see java.sql.CallableStatement#getObject(int, java.util.Map)
     */
    public Object getObject(int parameterIndex, Map map) throws SQLException
    {
        // The raw Map is the type map the driver consults to turn user-defined SQL types into Java
        // classes. It is forwarded unchanged and, on failure, passed to the helper after the boxed
        // index.
        try
        {
            Object result = theCallableStatement.getObject(parameterIndex, map);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, Integer.valueOf(parameterIndex), map);
        }
    }

    /**
     * @see java.sql.CallableStatement#getObject(int)
     */
    public Object getObject(int parameterIndex) throws SQLException
    {
        // The Java type of the result follows the SQL type given to registerOutParameter for this
        // index; SQL NULL gives null.
        try
        {
            Object result = theCallableStatement.getObject(parameterIndex);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, Integer.valueOf(parameterIndex));
        }
    }

    /**
     * @see java.sql.CallableStatement#getObject(java.lang.String, java.util.Map)
     */
    public Object getObject(String parameterName, Map map) throws SQLException
    {
        // Named form of the type-map lookup; the helper receives the name and then the map.
        try
        {
            Object result = theCallableStatement.getObject(parameterName, map);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, map);
        }
    }

    /**
     * @see java.sql.CallableStatement#getObject(java.lang.String)
     */
    public Object getObject(String parameterName) throws SQLException
    {
        // Named form that lets the driver pick the Java type from the registered SQL type.
        try
        {
            Object result = theCallableStatement.getObject(parameterName);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName);
        }
    }

    /**
     * @see java.sql.CallableStatement#getRef(int)
     */
    public Ref getRef(int parameterIndex) throws SQLException
    {
        // Returns the driver's Ref for a REF-typed OUT parameter, unwrapped.
        try
        {
            Ref result = theCallableStatement.getRef(parameterIndex);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, Integer.valueOf(parameterIndex));
        }
    }

    /**
     * @see java.sql.CallableStatement#getRef(java.lang.String)
     */
    public Ref getRef(String parameterName) throws SQLException
    {
        // Named variant of getRef.
        try
        {
            Ref result = theCallableStatement.getRef(parameterName);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName);
        }
    }

    /**
     * @see java.sql.CallableStatement#getShort(int)
     */
    public short getShort(int parameterIndex) throws SQLException
    {
        // Short-width getter, 0 on SQL NULL, like the other primitive getters.
        try
        {
            short result = theCallableStatement.getShort(parameterIndex);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, Integer.valueOf(parameterIndex));
        }
    }

    /**
     * @see java.sql.CallableStatement#getShort(java.lang.String)
     */
    public short getShort(String parameterName) throws SQLException
    {
        // Named variant of getShort.
        try
        {
            short result = theCallableStatement.getShort(parameterName);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName);
        }
    }

    /**
     * @see java.sql.CallableStatement#getString(int)
     */
    public String getString(int parameterIndex) throws SQLException
    {
        // A SQL NULL comes back as a Java null here, so unlike the primitive getters no wasNull
        // call is needed to detect it.
        try
        {
            String result = theCallableStatement.getString(parameterIndex);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, Integer.valueOf(parameterIndex));
        }
    }

    /**
     * @see java.sql.CallableStatement#getString(java.lang.String)
     */
    public String getString(String parameterName) throws SQLException
    {
        // Named variant of getString with the same null-for-NULL behaviour.
        try
        {
            String result = theCallableStatement.getString(parameterName);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName);
        }
    }

    /**
     * @see java.sql.CallableStatement#getTime(int, java.util.Calendar)
     */
    public Time getTime(int parameterIndex, Calendar cal) throws SQLException
    {
        // The Calendar supplies the time zone the driver uses to build the time; both the boxed
        // index and the Calendar reach the helper on failure.
        try
        {
            Time result = theCallableStatement.getTime(parameterIndex, cal);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, Integer.valueOf(parameterIndex), cal);
        }
    }

    /**
     * @see java.sql.CallableStatement#getTime(int)
     */
    public Time getTime(int parameterIndex) throws SQLException
    {
        // Without a Calendar the default time zone applies.
        try
        {
            Time result = theCallableStatement.getTime(parameterIndex);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, Integer.valueOf(parameterIndex));
        }
    }

    /**
     * @see java.sql.CallableStatement#getTime(java.lang.String, java.util.Calendar)
     */
    public Time getTime(String parameterName, Calendar cal) throws SQLException
    {
        // Named form with Calendar; the helper gets the name, then the Calendar.
        try
        {
            Time result = theCallableStatement.getTime(parameterName, cal);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, cal);
        }
    }

    /**
     * @see java.sql.CallableStatement#getTime(java.lang.String)
     */
    public Time getTime(String parameterName) throws SQLException
    {
        // Named form without a Calendar.
        try
        {
            Time result = theCallableStatement.getTime(parameterName);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName);
        }
    }

    /**
     * @see java.sql.CallableStatement#getTimestamp(int, java.util.Calendar)
     */
    public Timestamp getTimestamp(int parameterIndex, Calendar cal) throws SQLException
    {
        // Timestamp counterpart of the Calendar getters; the zone comes from cal, and a null cal
        // is forwarded unchanged.
        try
        {
            Timestamp result = theCallableStatement.getTimestamp(parameterIndex, cal);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, Integer.valueOf(parameterIndex), cal);
        }
    }

    /**
     * @see java.sql.CallableStatement#getTimestamp(int)
     */
    public Timestamp getTimestamp(int parameterIndex) throws SQLException
    {
        // Default-time-zone form of getTimestamp by index.
        try
        {
            Timestamp result = theCallableStatement.getTimestamp(parameterIndex);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, Integer.valueOf(parameterIndex));
        }
    }

    /**
     * @see java.sql.CallableStatement#getTimestamp(java.lang.String, java.util.Calendar)
     */
    public Timestamp getTimestamp(String parameterName, Calendar cal) throws SQLException
    {
        // Named Timestamp getter with Calendar; both arguments go to the helper on failure.
        try
        {
            Timestamp result = theCallableStatement.getTimestamp(parameterName, cal);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, cal);
        }
    }

    /**
     * @see java.sql.CallableStatement#getTimestamp(java.lang.String)
     */
    public Timestamp getTimestamp(String parameterName) throws SQLException
    {
        // Named Timestamp getter using the default zone.
        try
        {
            Timestamp result = theCallableStatement.getTimestamp(parameterName);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName);
        }
    }

    /**
     * @see java.sql.CallableStatement#getURL(int)
     */
    public URL getURL(int parameterIndex) throws SQLException
    {
        // Returns the driver's URL object for a DATALINK-style OUT value; a driver that cannot
        // build a URL raises SQLException, which takes the catch path.
        try
        {
            URL result = theCallableStatement.getURL(parameterIndex);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, Integer.valueOf(parameterIndex));
        }
    }

    /**
     * @see java.sql.CallableStatement#getURL(java.lang.String)
     */
    public URL getURL(String parameterName) throws SQLException
    {
        // Named variant of getURL.
        try
        {
            URL result = theCallableStatement.getURL(parameterName);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName);
        }
    }

    /**
     * @see java.sql.CallableStatement#registerOutParameter(int, int, int)
     */
    public void registerOutParameter(int parameterIndex, int sqlType, int scale) throws SQLException
    {
        // For each OUT or INOUT parameter, registration has to happen before the statement
        // executes, so this must be called before execution. The scale applies to NUMERIC and
        // DECIMAL types. On failure the helper gets the index, the java.sql.Types code and the
        // scale, all boxed in that order.
        try
        {
            theCallableStatement.registerOutParameter(parameterIndex, sqlType, scale);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, Integer.valueOf(parameterIndex), Integer.valueOf(sqlType), Integer.valueOf(scale));
        }
    }

    /**
     * @see java.sql.CallableStatement#registerOutParameter(int, int, java.lang.String)
     */
    public void registerOutParameter(int paramIndex, int sqlType, String typeName) throws SQLException
    {
        // The typeName names a user-defined or REF type; the two ints are boxed and the name
        // string is passed as is.
        try
        {
            theCallableStatement.registerOutParameter(paramIndex, sqlType, typeName);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, Integer.valueOf(paramIndex), Integer.valueOf(sqlType), typeName);
        }
    }

    /**
     * @see java.sql.CallableStatement#registerOutParameter(int, int)
     */
    public void registerOutParameter(int parameterIndex, int sqlType) throws SQLException
    {
        // Simplest registration: index and java.sql.Types code only, both boxed for the helper on
        // failure.
        try
        {
            theCallableStatement.registerOutParameter(parameterIndex, sqlType);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, Integer.valueOf(parameterIndex), Integer.valueOf(sqlType));
        }
    }

    /**
     * @see java.sql.CallableStatement#registerOutParameter(java.lang.String, int, int)
     */
    public void registerOutParameter(String parameterName, int sqlType, int scale) throws SQLException
    {
        // Named form of the scaled registration; the name leads, followed by the boxed type code
        // and scale.
        try
        {
            theCallableStatement.registerOutParameter(parameterName, sqlType, scale);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, Integer.valueOf(sqlType), Integer.valueOf(scale));
        }
    }

    /**
     * @see java.sql.CallableStatement#registerOutParameter(java.lang.String, int, java.lang.String)
     */
    public void registerOutParameter(String parameterName, int sqlType, String typeName) throws SQLException
    {
        // Named form for user-defined or REF types; no int beyond the type code needs boxing.
        try
        {
            theCallableStatement.registerOutParameter(parameterName, sqlType, typeName);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, Integer.valueOf(sqlType), typeName);
        }
    }

    /**
     * @see java.sql.CallableStatement#registerOutParameter(java.lang.String, int)
     */
    public void registerOutParameter(String parameterName, int sqlType) throws SQLException
    {
        // Named form with just the type code.
        try
        {
            theCallableStatement.registerOutParameter(parameterName, sqlType);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, Integer.valueOf(sqlType));
        }
    }

    /**
     * @see java.sql.CallableStatement#setAsciiStream(java.lang.String, java.io.InputStream, int)
     */
    public void setAsciiStream(String parameterName, InputStream x, int length) throws SQLException
    {
        // The stream is neither read nor closed here; the driver consumes it when the statement
        // runs. On failure the helper receives the stream object itself, not its content, with the
        // int length boxed as Integer.
        try
        {
            theCallableStatement.setAsciiStream(parameterName, x, length);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, x, Integer.valueOf(length));
        }
    }

    /**
     * @see java.sql.CallableStatement#setBigDecimal(java.lang.String, java.math.BigDecimal)
     */
    public void setBigDecimal(String parameterName, BigDecimal x) throws SQLException
    {
        // The BigDecimal is passed on as is; null is left to the driver to handle.
        try
        {
            theCallableStatement.setBigDecimal(parameterName, x);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, x);
        }
    }

    /**
     * @see java.sql.CallableStatement#setBinaryStream(java.lang.String, java.io.InputStream, int)
     */
    public void setBinaryStream(String parameterName, InputStream x, int length) throws SQLException
    {
        // Binary counterpart of the int-length ASCII setter; the stream stays owned by the caller
        // until the driver reads it.
        try
        {
            theCallableStatement.setBinaryStream(parameterName, x, length);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, x, Integer.valueOf(length));
        }
    }

    /**
     * @see java.sql.CallableStatement#setBoolean(java.lang.String, boolean)
     */
    public void setBoolean(String parameterName, boolean x) throws SQLException
    {
        // The primitive is boxed with Boolean.valueOf only on the failure path, so successful
        // calls box nothing.
        try
        {
            theCallableStatement.setBoolean(parameterName, x);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, Boolean.valueOf(x));
        }
    }

    /**
     * @see java.sql.CallableStatement#setByte(java.lang.String, byte)
     */
    public void setByte(String parameterName, byte x) throws SQLException
    {
        // Byte.valueOf boxes the primitive so the failing value can reach the helper as an object.
        try
        {
            theCallableStatement.setByte(parameterName, x);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, Byte.valueOf(x));
        }
    }

    /**
     * @see java.sql.CallableStatement#setBytes(java.lang.String, byte[])
     */
    public void setBytes(String parameterName, byte[] x) throws SQLException
    {
        // The array reference itself goes to the driver and, on failure, to the helper; it is not
        // copied in this method.
        try
        {
            theCallableStatement.setBytes(parameterName, x);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, x);
        }
    }

    /**
     * @see java.sql.CallableStatement#setCharacterStream(java.lang.String, java.io.Reader, int)
     */
    public void setCharacterStream(String parameterName, Reader reader, int length) throws SQLException
    {
        // The Reader is passed through unread; the int length is boxed as Integer for the helper.
        try
        {
            theCallableStatement.setCharacterStream(parameterName, reader, length);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, reader, Integer.valueOf(length));
        }
    }

    /**
     * @see java.sql.CallableStatement#setDate(java.lang.String, java.sql.Date, java.util.Calendar)
     */
    public void setDate(String parameterName, Date x, Calendar cal) throws SQLException
    {
        // The Calendar tells the driver which time zone to use when storing the date; the helper
        // receives name, date and Calendar in that order.
        try
        {
            theCallableStatement.setDate(parameterName, x, cal);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, x, cal);
        }
    }

    /**
     * @see java.sql.CallableStatement#setDate(java.lang.String, java.sql.Date)
     */
    public void setDate(String parameterName, Date x) throws SQLException
    {
        // Without a Calendar the driver uses the default time zone to store the date.
        try
        {
            theCallableStatement.setDate(parameterName, x);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, x);
        }
    }

    /**
     * @see java.sql.CallableStatement#setDouble(java.lang.String, double)
     */
    public void setDouble(String parameterName, double x) throws SQLException
    {
        // Double.valueOf boxes the value so it can be passed to the helper; the driver sees the
        // original primitive.
        try
        {
            theCallableStatement.setDouble(parameterName, x);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, Double.valueOf(x));
        }
    }

    /**
     * @see java.sql.CallableStatement#setFloat(java.lang.String, float)
     */
    public void setFloat(String parameterName, float x) throws SQLException
    {
        // Float.valueOf boxing for the helper, mirroring setDouble.
        try
        {
            theCallableStatement.setFloat(parameterName, x);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, Float.valueOf(x));
        }
    }

    /**
     * @see java.sql.CallableStatement#setInt(java.lang.String, int)
     */
    public void setInt(String parameterName, int x) throws SQLException
    {
        // Integer.valueOf is used rather than a constructor, so small values may share cached
        // instances; only the failure path boxes.
        try
        {
            theCallableStatement.setInt(parameterName, x);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, Integer.valueOf(x));
        }
    }

    /**
     * @see java.sql.CallableStatement#setLong(java.lang.String, long)
     */
    public void setLong(String parameterName, long x) throws SQLException
    {
        // Long.valueOf boxing for the failure path.
        try
        {
            theCallableStatement.setLong(parameterName, x);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, Long.valueOf(x));
        }
    }

    /**
     * @see java.sql.CallableStatement#setNull(java.lang.String, int, java.lang.String)
     */
    public void setNull(String parameterName, int sqlType, String typeName) throws SQLException
    {
        // The typeName names the user-defined or REF type of the NULL being sent; the type code is
        // boxed and the name passed as is.
        try
        {
            theCallableStatement.setNull(parameterName, sqlType, typeName);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, Integer.valueOf(sqlType), typeName);
        }
    }

    /**
     * @see java.sql.CallableStatement#setNull(java.lang.String, int)
     */
    public void setNull(String parameterName, int sqlType) throws SQLException
    {
        // Sends SQL NULL of the given java.sql.Types code; the boxed code follows the parameter
        // name to the helper on failure.
        try
        {
            theCallableStatement.setNull(parameterName, sqlType);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, Integer.valueOf(sqlType));
        }
    }

    /**
     * @see java.sql.CallableStatement#setObject(java.lang.String, java.lang.Object, int, int)
     */
    public void setObject(String parameterName, Object x, int targetSqlType, int scale) throws SQLException
    {
        // Carries the most arguments of any method here: name, value, boxed target type and boxed
        // scale all go to the helper in call order. The scale matters to the driver for DECIMAL
        // and NUMERIC targets.
        try
        {
            theCallableStatement.setObject(parameterName, x, targetSqlType, scale);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, x, Integer.valueOf(targetSqlType), Integer.valueOf(scale));
        }
    }

    /**
     * @see java.sql.CallableStatement#setObject(java.lang.String, java.lang.Object, int)
     */
    public void setObject(String parameterName, Object x, int targetSqlType) throws SQLException
    {
        // The driver converts x to the given java.sql.Types code before sending it; on failure the
        // code is boxed after the name and value.
        try
        {
            theCallableStatement.setObject(parameterName, x, targetSqlType);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, x, Integer.valueOf(targetSqlType));
        }
    }

    /**
     * @see java.sql.CallableStatement#setObject(java.lang.String, java.lang.Object)
     */
    public void setObject(String parameterName, Object x) throws SQLException
    {
        // The driver picks the SQL type from the Java class of x.
        try
        {
            theCallableStatement.setObject(parameterName, x);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, x);
        }
    }

    /**
     * @see java.sql.CallableStatement#setShort(java.lang.String, short)
     */
    public void setShort(String parameterName, short x) throws SQLException
    {
        // Short.valueOf boxes the primitive for the failure path.
        try
        {
            theCallableStatement.setShort(parameterName, x);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, Short.valueOf(x));
        }
    }

    /**
     * @see java.sql.CallableStatement#setString(java.lang.String, java.lang.String)
     */
    public void setString(String parameterName, String x) throws SQLException
    {
        // The string is forwarded unchanged; a null value is left to the driver's rules.
        try
        {
            theCallableStatement.setString(parameterName, x);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, x);
        }
    }

    /**
     * @see java.sql.CallableStatement#setTime(java.lang.String, java.sql.Time, java.util.Calendar)
     */
    public void setTime(String parameterName, Time x, Calendar cal) throws SQLException
    {
        // Calendar-zoned form of setTime; name, time and Calendar reach the helper on failure.
        try
        {
            theCallableStatement.setTime(parameterName, x, cal);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, x, cal);
        }
    }

    /**
     * @see java.sql.CallableStatement#setTime(java.lang.String, java.sql.Time)
     */
    public void setTime(String parameterName, Time x) throws SQLException
    {
        // Default-zone form of setTime.
        try
        {
            theCallableStatement.setTime(parameterName, x);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, x);
        }
    }

    /**
     * @see java.sql.CallableStatement#setTimestamp(java.lang.String, java.sql.Timestamp, java.util.Calendar)
     */
    public void setTimestamp(String parameterName, Timestamp x, Calendar cal) throws SQLException
    {
        // Calendar-zoned form of setTimestamp.
        try
        {
            theCallableStatement.setTimestamp(parameterName, x, cal);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, x, cal);
        }
    }

    /**
     * @see java.sql.CallableStatement#setTimestamp(java.lang.String, java.sql.Timestamp)
     */
    public void setTimestamp(String parameterName, Timestamp x) throws SQLException
    {
        // Default-zone form of setTimestamp.
        try
        {
            theCallableStatement.setTimestamp(parameterName, x);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, x);
        }
    }

    /**
     * @see java.sql.CallableStatement#setURL(java.lang.String, java.net.URL)
     */
    public void setURL(String parameterName, URL val) throws SQLException
    {
        // The URL object is passed to the driver unchanged and to the helper on failure.
        try
        {
            theCallableStatement.setURL(parameterName, val);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, val);
        }
    }

    /**
     * @see java.sql.CallableStatement#wasNull()
     */
    public boolean wasNull() throws SQLException
    {
        // Reports whether the last OUT value read was SQL NULL, so it must follow the getter with
        // no other read in between. Since every getter here forwards directly, that order is kept.
        // No argument exists, so the helper gets only the exception.
        try
        {
            boolean result = theCallableStatement.wasNull();
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e);
        }
    }

    /**
     * @see java.sql.CallableStatement#getCharacterStream(int)
     */
    public Reader getCharacterStream(int parameterIndex) throws SQLException
    {
        // The null initializer is overwritten before the only return, and on failure the method
        // throws, so callers never see this initial null.
        Reader result = null;
        try
        {
            result = theCallableStatement.getCharacterStream(parameterIndex);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, Integer.valueOf(parameterIndex));
        }
    }

    /**
     * @see java.sql.CallableStatement#getCharacterStream(java.lang.String)
     */
    public Reader getCharacterStream(String parameterName) throws SQLException
    {
        // Named form; the Reader is the driver's, and the caller is responsible for reading it.
        Reader result = null;
        try
        {
            result = theCallableStatement.getCharacterStream(parameterName);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName);
        }
    }

    /**
     * @see java.sql.CallableStatement#getNCharacterStream(int)
     */
    public Reader getNCharacterStream(int parameterIndex) throws SQLException
    {
        // National-character counterpart of getCharacterStream, for NCHAR, NVARCHAR and NCLOB
        // values.
        Reader result = null;
        try
        {
            result = theCallableStatement.getNCharacterStream(parameterIndex);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, Integer.valueOf(parameterIndex));
        }
    }

    /**
     * @see java.sql.CallableStatement#getNCharacterStream(java.lang.String)
     */
    public Reader getNCharacterStream(String parameterName) throws SQLException
    {
        // Named form of getNCharacterStream.
        Reader result = null;
        try
        {
            result = theCallableStatement.getNCharacterStream(parameterName);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName);
        }
    }

    /**
     * @see java.sql.CallableStatement#getNClob(int)
     */
    public NClob getNClob(int parameterIndex) throws SQLException
    {
        // Returns the driver's NClob unwrapped, like getClob; later failures through it are not
        // routed to the helper.
        NClob result = null;
        try
        {
            result = theCallableStatement.getNClob(parameterIndex);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, Integer.valueOf(parameterIndex));
        }
    }

    /**
     * @see java.sql.CallableStatement#getNClob(java.lang.String)
     */
    public NClob getNClob(String parameterName) throws SQLException
    {
        // Named form of getNClob.
        NClob result = null;
        try
        {
            result = theCallableStatement.getNClob(parameterName);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName);
        }
    }

    /**
     * @see java.sql.CallableStatement#getNString(int)
     */
    public String getNString(int parameterIndex) throws SQLException
    {
        // National-character string getter; SQL NULL gives null.
        String result = null;
        try
        {
            result = theCallableStatement.getNString(parameterIndex);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, Integer.valueOf(parameterIndex));
        }
    }

    /**
     * @see java.sql.CallableStatement#getNString(java.lang.String)
     */
    public String getNString(String parameterName) throws SQLException
    {
        // Named form of getNString.
        String result = null;
        try
        {
            result = theCallableStatement.getNString(parameterName);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName);
        }
    }

    /**
     * @see java.sql.CallableStatement#getRowId(int)
     */
    public RowId getRowId(int parameterIndex) throws SQLException
    {
        // Returns the driver's RowId object for a ROWID OUT value.
        RowId result = null;
        try
        {
            result = theCallableStatement.getRowId(parameterIndex);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, Integer.valueOf(parameterIndex));
        }
    }

    /**
     * @see java.sql.CallableStatement#getRowId(java.lang.String)
     */
    public RowId getRowId(String parameterName) throws SQLException
    {
        // Named form of getRowId.
        RowId result = null;
        try
        {
            result = theCallableStatement.getRowId(parameterName);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName);
        }
    }

    /**
     * @see java.sql.CallableStatement#getSQLXML(int)
     */
    public SQLXML getSQLXML(int parameterIndex) throws SQLException
    {
        // Returns the driver's SQLXML object unwrapped for an XML OUT value.
        SQLXML result = null;
        try
        {
            result = theCallableStatement.getSQLXML(parameterIndex);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, Integer.valueOf(parameterIndex));
        }
    }

    /**
     * @see java.sql.CallableStatement#getSQLXML(java.lang.String)
     */
    public SQLXML getSQLXML(String parameterName) throws SQLException
    {
        // Named form of getSQLXML.
        SQLXML result = null;
        try
        {
            result = theCallableStatement.getSQLXML(parameterName);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName);
        }
    }

    /**
     * @see java.sql.CallableStatement#setAsciiStream(java.lang.String, java.io.InputStream, long)
     */
    public void setAsciiStream(String parameterName, InputStream x, long length) throws SQLException
    {
        // Long-length overload; the length is boxed with Long.valueOf rather than Integer, so the
        // helper can tell which overload failed by the argument's type.
        try
        {
            theCallableStatement.setAsciiStream(parameterName, x, length);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, x, Long.valueOf(length));
        }
    }

    /**
     * @see java.sql.CallableStatement#setAsciiStream(java.lang.String, java.io.InputStream)
     */
    public void setAsciiStream(String parameterName, InputStream x) throws SQLException
    {
        // No length is given, so the driver reads the stream until its end.
        try
        {
            theCallableStatement.setAsciiStream(parameterName, x);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, x);
        }
    }

    /**
     * @see java.sql.CallableStatement#setBinaryStream(java.lang.String, java.io.InputStream, long)
     */
    public void setBinaryStream(String parameterName, InputStream x, long length) throws SQLException
    {
        // Long-length binary stream; the boxed Long follows the stream object to the helper.
        try
        {
            theCallableStatement.setBinaryStream(parameterName, x, length);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, x, Long.valueOf(length));
        }
    }

    /**
     * @see java.sql.CallableStatement#setBinaryStream(java.lang.String, java.io.InputStream)
     */
    public void setBinaryStream(String parameterName, InputStream x) throws SQLException
    {
        // Length-free binary stream; the driver reads to the end of the stream.
        try
        {
            theCallableStatement.setBinaryStream(parameterName, x);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, x);
        }
    }

    /**
     * @see java.sql.CallableStatement#setBlob(java.lang.String, java.sql.Blob)
     */
    public void setBlob(String parameterName, Blob x) throws SQLException
    {
        // Passes an existing Blob; the helper receives the Blob object on failure.
        try
        {
            theCallableStatement.setBlob(parameterName, x);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, x);
        }
    }

    /**
     * @see java.sql.CallableStatement#setBlob(java.lang.String, java.io.InputStream, long)
     */
    public void setBlob(String parameterName, InputStream inputStream, long length) throws SQLException
    {
        // Builds a BLOB from the stream, which should hold exactly length bytes; the length is
        // boxed as Long.
        try
        {
            theCallableStatement.setBlob(parameterName, inputStream, length);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, inputStream, Long.valueOf(length));
        }
    }

    /**
     * @see java.sql.CallableStatement#setBlob(java.lang.String, java.io.InputStream)
     */
    public void setBlob(String parameterName, InputStream inputStream) throws SQLException
    {
        // Length-free BLOB from a stream; the driver reads until the stream ends.
        try
        {
            theCallableStatement.setBlob(parameterName, inputStream);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, inputStream);
        }
    }

    /**
     * @see java.sql.CallableStatement#setCharacterStream(java.lang.String, java.io.Reader, long)
     */
    public void setCharacterStream(String parameterName, Reader reader, long length) throws SQLException
    {
        // Long-length character stream; the Reader stays unread here.
        try
        {
            theCallableStatement.setCharacterStream(parameterName, reader, length);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, reader, Long.valueOf(length));
        }
    }

    /**
     * @see java.sql.CallableStatement#setCharacterStream(java.lang.String, java.io.Reader)
     */
    public void setCharacterStream(String parameterName, Reader reader) throws SQLException
    {
        // Length-free character stream, read to its end by the driver.
        try
        {
            theCallableStatement.setCharacterStream(parameterName, reader);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, reader);
        }
    }

    /**
     * @see java.sql.CallableStatement#setClob(java.lang.String, java.sql.Clob)
     */
    public void setClob(String parameterName, Clob x) throws SQLException
    {
        // Passes an existing Clob object through unchanged.
        try
        {
            theCallableStatement.setClob(parameterName, x);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, x);
        }
    }

    /**
     * @see java.sql.CallableStatement#setClob(java.lang.String, java.io.Reader, long)
     */
    public void setClob(String parameterName, Reader reader, long length) throws SQLException
    {
        // Builds a CLOB from the Reader, which should supply exactly length characters; the length
        // is boxed as Long.
        try
        {
            theCallableStatement.setClob(parameterName, reader, length);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, reader, Long.valueOf(length));
        }
    }

    /**
     * @see java.sql.CallableStatement#setClob(java.lang.String, java.io.Reader)
     */
    public void setClob(String parameterName, Reader reader) throws SQLException
    {
        // Length-free CLOB from a Reader.
        try
        {
            theCallableStatement.setClob(parameterName, reader);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, reader);
        }
    }

    /**
     * @see java.sql.CallableStatement#setNCharacterStream(java.lang.String, java.io.Reader, long)
     */
    public void setNCharacterStream(String parameterName, Reader value, long length) throws SQLException
    {
        // National-character stream with a long length, boxed as Long for the helper.
        try
        {
            theCallableStatement.setNCharacterStream(parameterName, value, length);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, value, Long.valueOf(length));
        }
    }

    /**
     * @see java.sql.CallableStatement#setNCharacterStream(java.lang.String, java.io.Reader)
     */
    public void setNCharacterStream(String parameterName, Reader value) throws SQLException
    {
        // Length-free national-character stream.
        try
        {
            theCallableStatement.setNCharacterStream(parameterName, value);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, value);
        }
    }

    /**
     * @see java.sql.CallableStatement#setNClob(java.lang.String, java.sql.NClob)
     */
    public void setNClob(String parameterName, NClob value) throws SQLException
    {
        // Passes an existing NClob object through unchanged.
        try
        {
            theCallableStatement.setNClob(parameterName, value);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, value);
        }
    }

    /**
     * @see java.sql.CallableStatement#setNClob(java.lang.String, java.io.Reader, long)
     */
    public void setNClob(String parameterName, Reader reader, long length) throws SQLException
    {
        // Builds an NCLOB from the Reader with a long length, boxed on failure.
        try
        {
            theCallableStatement.setNClob(parameterName, reader, length);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, reader, Long.valueOf(length));
        }
    }

    /**
     * @see java.sql.CallableStatement#setNClob(java.lang.String, java.io.Reader)
     */
    public void setNClob(String parameterName, Reader reader) throws SQLException
    {
        // Length-free NCLOB from a Reader, read to its end by the driver.
        try
        {
            theCallableStatement.setNClob(parameterName, reader);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, reader);
        }
    }

    /**
     * @see java.sql.CallableStatement#setNString(java.lang.String, java.lang.String)
     */
    public void setNString(String parameterName, String value) throws SQLException
    {
        // National-character string setter; the value is forwarded unchanged.
        try
        {
            theCallableStatement.setNString(parameterName, value);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, value);
        }
    }

    /**
     * @see java.sql.CallableStatement#setRowId(java.lang.String, java.sql.RowId)
     */
    public void setRowId(String parameterName, RowId x) throws SQLException
    {
        // Sends a RowId obtained earlier from the driver; the object is passed through.
        try
        {
            theCallableStatement.setRowId(parameterName, x);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, x);
        }
    }

    /**
     * @see java.sql.CallableStatement#setSQLXML(java.lang.String, java.sql.SQLXML)
     */
    public void setSQLXML(String parameterName, SQLXML xmlObject) throws SQLException
    {
        // Sends an SQLXML object as the parameter value; the helper receives the object itself on
        // failure.
        try
        {
            theCallableStatement.setSQLXML(parameterName, xmlObject);
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, xmlObject);
        }
    }

    /**
     * @see java.sql.CallableStatement#getObject(int, java.lang.Class)
     */
    public <T> T getObject(int parameterIndex, Class<T> type) throws SQLException
    {
        // The driver converts the OUT value to the requested class; the Class object is passed to
        // the helper with the boxed index, so the failing target type is among the arguments it
        // gets.
        try
        {
            T result = theCallableStatement.getObject(parameterIndex, type);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, Integer.valueOf(parameterIndex), type);
        }
    }

    /**
     * @see java.sql.CallableStatement#getObject(java.lang.String, java.lang.Class)
     */
    public <T> T getObject(String parameterName, Class<T> type) throws SQLException
    {
        // Named form of the typed getObject; the name and Class go to the helper on failure.
        try
        {
            T result = theCallableStatement.getObject(parameterName, type);
            return result;
        }
        catch (SQLException e)
        {
            throw logAndReturnException(e, parameterName, type);
        }
    }
}
