/*
 * Adapts a JDBC CallableStatement so that the stored-procedure part of the interface is served by
 * a forwarding layer, while the parent class supplies everything CallableStatement inherits from
 * PreparedStatement. The parent is given the same statement together with a ConnectionLeakWrapper.
 * Each method declared here passes its arguments unchanged to the wrapped statement and returns
 * the driver's result as is, so SQLExceptions, return values and driver objects such as Blob, Clob
 * or Reader reach the caller unwrapped. The only state here is the final reference to the
 * statement, shared with the parent through the constructor. Callers follow the usual JDBC order:
 * register out parameters and set named inputs, execute through the inherited methods, then read
 * results with the getters and wasNull.
 */
package com.ibm.team.repository.service.internal.db.jdbc4wrappers.leak;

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
 * The class is concrete but declares only the CallableStatement-specific methods, so execution,
 * index-based setters, batching and close come from the parent chain. Overriding any of those here
 * would route the call around whatever the parent does with the connection wrapper.
 */
public class CallableStatementLeakWrapper extends PreparedStatementLeakWrapper implements CallableStatement {

    /**
     * Typed reference to the same driver statement handed to the parent, kept so that
     * out-parameter and named-parameter calls need no cast. Being final, it points at one
     * statement for the wrapper's whole lifetime.
     */
    private final CallableStatement theCallableStatement;

    /**
     * The connection wrapper is only passed upward and is not used by any method in this class.
     * The statement is used both by the parent and by every forwarding method below.
     */
    public CallableStatementLeakWrapper(
        ConnectionLeakWrapper conn,
        CallableStatement theCallableStatement
    ) {
        // The language requires the parent to be initialised first, and it receives the very same
        // object, so both layers act on one driver statement rather than two.
        super(conn, theCallableStatement);
        this.theCallableStatement = theCallableStatement;
    }

    /**
     * Array results are returned as the driver's own objects; nothing in this class tracks or
     * frees them.
     */
    public Array getArray(int parameterIndex) throws java.sql.SQLException {
        return theCallableStatement.getArray(parameterIndex);
    }

    public Array getArray(String parameterName) throws java.sql.SQLException {
        return theCallableStatement.getArray(parameterName);
    }

    /**
     * This deprecated form is still declared by the interface. The scale is forwarded untouched,
     * so getBigDecimal(3, 2) asks the driver for parameter 3 with two digits after the decimal
     * point, adjusted by the driver's own rules.
     */
    @Deprecated
    public BigDecimal getBigDecimal(int parameterIndex, int scale) throws java.sql.SQLException {
        return theCallableStatement.getBigDecimal(parameterIndex, scale);
    }

    /**
     * Returns the value at the scale the driver reports, with no rounding added in this layer.
     */
    public BigDecimal getBigDecimal(int parameterIndex) throws java.sql.SQLException {
        return theCallableStatement.getBigDecimal(parameterIndex);
    }

    public BigDecimal getBigDecimal(String parameterName) throws java.sql.SQLException {
        return theCallableStatement.getBigDecimal(parameterName);
    }

    /**
     * Index overloads count from 1, as in JDBC. An index of 0, or one past the last parameter, is
     * reported by the driver as an SQLException rather than checked here.
     */
    public Blob getBlob(int parameterIndex) throws java.sql.SQLException {
        return theCallableStatement.getBlob(parameterIndex);
    }

    public Blob getBlob(String parameterName) throws java.sql.SQLException {
        return theCallableStatement.getBlob(parameterName);
    }

    /**
     * Primitive getters such as this one return false, 0 or 0.0 when the out value is SQL NULL, so
     * callers who must tell NULL from a real zero call wasNull straight afterwards.
     */
    public boolean getBoolean(int parameterIndex) throws java.sql.SQLException {
        return theCallableStatement.getBoolean(parameterIndex);
    }

    public boolean getBoolean(String parameterName) throws java.sql.SQLException {
        return theCallableStatement.getBoolean(parameterName);
    }

    public byte getByte(int parameterIndex) throws java.sql.SQLException {
        return theCallableStatement.getByte(parameterIndex);
    }

    public byte getByte(String parameterName) throws java.sql.SQLException {
        return theCallableStatement.getByte(parameterName);
    }

    /**
     * Under JDBC rules an SQL NULL comes back as a null array, so this getter needs no wasNull
     * check to detect it.
     */
    public byte[] getBytes(int parameterIndex) throws java.sql.SQLException {
        return theCallableStatement.getBytes(parameterIndex);
    }

    public byte[] getBytes(String parameterName) throws java.sql.SQLException {
        return theCallableStatement.getBytes(parameterName);
    }

    public Clob getClob(int parameterIndex) throws java.sql.SQLException {
        return theCallableStatement.getClob(parameterIndex);
    }

    public Clob getClob(String parameterName) throws java.sql.SQLException {
        return theCallableStatement.getClob(parameterName);
    }

    /**
     * The Calendar overloads let the driver build the date in the calendar's time zone instead of
     * the JVM default. The Calendar is passed through and not read or changed here.
     */
    public Date getDate(int parameterIndex, Calendar cal) throws java.sql.SQLException {
        return theCallableStatement.getDate(parameterIndex, cal);
    }

    public Date getDate(int parameterIndex) throws java.sql.SQLException {
        return theCallableStatement.getDate(parameterIndex);
    }

    public Date getDate(String parameterName, Calendar cal) throws java.sql.SQLException {
        return theCallableStatement.getDate(parameterName, cal);
    }

    public Date getDate(String parameterName) throws java.sql.SQLException {
        return theCallableStatement.getDate(parameterName);
    }

    public double getDouble(int parameterIndex) throws java.sql.SQLException {
        return theCallableStatement.getDouble(parameterIndex);
    }

    public double getDouble(String parameterName) throws java.sql.SQLException {
        return theCallableStatement.getDouble(parameterName);
    }

    public float getFloat(int parameterIndex) throws java.sql.SQLException {
        return theCallableStatement.getFloat(parameterIndex);
    }

    public float getFloat(String parameterName) throws java.sql.SQLException {
        return theCallableStatement.getFloat(parameterName);
    }

    public int getInt(int parameterIndex) throws java.sql.SQLException {
        return theCallableStatement.getInt(parameterIndex);
    }

    public int getInt(String parameterName) throws java.sql.SQLException {
        return theCallableStatement.getInt(parameterName);
    }

    public long getLong(int parameterIndex) throws java.sql.SQLException {
        return theCallableStatement.getLong(parameterIndex);
    }

    public long getLong(String parameterName) throws java.sql.SQLException {
        return theCallableStatement.getLong(parameterName);
    }

    /**
     * The raw Map matches the JDBC signature. It maps SQL user-defined type names to Java classes
     * and is forwarded without checking its entries.
     */
    public Object getObject(int parameterIndex, Map map) throws java.sql.SQLException {
        return theCallableStatement.getObject(parameterIndex, map);
    }

    /**
     * Without a map argument the driver applies its default mapping from SQL type to Java class.
     */
    public Object getObject(int parameterIndex) throws java.sql.SQLException {
        return theCallableStatement.getObject(parameterIndex);
    }

    public Object getObject(String parameterName, Map map) throws java.sql.SQLException {
        return theCallableStatement.getObject(parameterName, map);
    }

    public Object getObject(String parameterName) throws java.sql.SQLException {
        return theCallableStatement.getObject(parameterName);
    }

    public Ref getRef(int parameterIndex) throws java.sql.SQLException {
        return theCallableStatement.getRef(parameterIndex);
    }

    public Ref getRef(String parameterName) throws java.sql.SQLException {
        return theCallableStatement.getRef(parameterName);
    }

    public short getShort(int parameterIndex) throws java.sql.SQLException {
        return theCallableStatement.getShort(parameterIndex);
    }

    public short getShort(String parameterName) throws java.sql.SQLException {
        return theCallableStatement.getShort(parameterName);
    }

    public String getString(int parameterIndex) throws java.sql.SQLException {
        return theCallableStatement.getString(parameterIndex);
    }

    public String getString(String parameterName) throws java.sql.SQLException {
        return theCallableStatement.getString(parameterName);
    }

    /**
     * Same time-zone handling as the date overloads: the Calendar only tells the driver how to
     * interpret the stored time.
     */
    public Time getTime(int parameterIndex, Calendar cal) throws java.sql.SQLException {
        return theCallableStatement.getTime(parameterIndex, cal);
    }

    public Time getTime(int parameterIndex) throws java.sql.SQLException {
        return theCallableStatement.getTime(parameterIndex);
    }

    public Time getTime(String parameterName, Calendar cal) throws java.sql.SQLException {
        return theCallableStatement.getTime(parameterName, cal);
    }

    public Time getTime(String parameterName) throws java.sql.SQLException {
        return theCallableStatement.getTime(parameterName);
    }

    /**
     * A Timestamp keeps fractional seconds that Date and Time drop, so this is the getter to use
     * when sub-second precision of the out value matters.
     */
    public Timestamp getTimestamp(int parameterIndex, Calendar cal) throws java.sql.SQLException {
        return theCallableStatement.getTimestamp(parameterIndex, cal);
    }

    public Timestamp getTimestamp(int parameterIndex) throws java.sql.SQLException {
        return theCallableStatement.getTimestamp(parameterIndex);
    }

    public Timestamp getTimestamp(String parameterName, Calendar cal) throws java.sql.SQLException {
        return theCallableStatement.getTimestamp(parameterName, cal);
    }

    public Timestamp getTimestamp(String parameterName) throws java.sql.SQLException {
        return theCallableStatement.getTimestamp(parameterName);
    }

    /**
     * A value the driver cannot turn into a java.net.URL surfaces as the driver's SQLException,
     * unchanged.
     */
    public URL getURL(int parameterIndex) throws java.sql.SQLException {
        return theCallableStatement.getURL(parameterIndex);
    }

    public URL getURL(String parameterName) throws java.sql.SQLException {
        return theCallableStatement.getURL(parameterName);
    }

    /**
     * Registration has to happen before the statement is executed. The scale matters for NUMERIC
     * and DECIMAL: registerOutParameter(2, Types.DECIMAL, 4) makes a later getBigDecimal(2) come
     * back with four digits after the point.
     */
    public void registerOutParameter(int parameterIndex, int sqlType, int scale) throws java.sql.SQLException {
        theCallableStatement.registerOutParameter(parameterIndex, sqlType, scale);
    }

    /**
     * The type-name form is for user-defined, REF and structured types, where the driver needs the
     * fully qualified SQL type name as well as the type code.
     */
    public void registerOutParameter(int paramIndex, int sqlType, String typeName) throws java.sql.SQLException {
        theCallableStatement.registerOutParameter(paramIndex, sqlType, typeName);
    }

    /**
     * Plain registration by type code, e.g. Types.INTEGER for a value later read with getInt.
     */
    public void registerOutParameter(int parameterIndex, int sqlType) throws java.sql.SQLException {
        theCallableStatement.registerOutParameter(parameterIndex, sqlType);
    }

    /**
     * The name-based registrations mirror the index ones. The driver resolves the name, and an
     * unknown name comes back as its SQLException.
     */
    public void registerOutParameter(String parameterName, int sqlType, int scale) throws java.sql.SQLException {
        theCallableStatement.registerOutParameter(parameterName, sqlType, scale);
    }

    public void registerOutParameter(String parameterName, int sqlType, String typeName) throws java.sql.SQLException {
        theCallableStatement.registerOutParameter(parameterName, sqlType, typeName);
    }

    public void registerOutParameter(String parameterName, int sqlType) throws java.sql.SQLException {
        theCallableStatement.registerOutParameter(parameterName, sqlType);
    }

    /**
     * The int-length stream setters are the older JDBC forms. The driver reads from the stream up
     * to execution, so the caller must keep it open until the statement has run.
     */
    public void setAsciiStream(String parameterName, InputStream x, int length) throws java.sql.SQLException {
        theCallableStatement.setAsciiStream(parameterName, x, length);
    }

    public void setBigDecimal(String parameterName, BigDecimal x) throws java.sql.SQLException {
        theCallableStatement.setBigDecimal(parameterName, x);
    }

    public void setBinaryStream(String parameterName, InputStream x, int length) throws java.sql.SQLException {
        theCallableStatement.setBinaryStream(parameterName, x, length);
    }

    public void setBoolean(String parameterName, boolean x) throws java.sql.SQLException {
        theCallableStatement.setBoolean(parameterName, x);
    }

    public void setByte(String parameterName, byte x) throws java.sql.SQLException {
        theCallableStatement.setByte(parameterName, x);
    }

    /**
     * The array reference is handed to the driver as is; no copy is made in this layer.
     */
    public void setBytes(String parameterName, byte[] x) throws java.sql.SQLException {
        theCallableStatement.setBytes(parameterName, x);
    }

    public void setCharacterStream(String parameterName, Reader reader, int length) throws java.sql.SQLException {
        theCallableStatement.setCharacterStream(parameterName, reader, length);
    }

    public void setDate(String parameterName, Date x, Calendar cal) throws java.sql.SQLException {
        theCallableStatement.setDate(parameterName, x, cal);
    }

    public void setDate(String parameterName, Date x) throws java.sql.SQLException {
        theCallableStatement.setDate(parameterName, x);
    }

    public void setDouble(String parameterName, double x) throws java.sql.SQLException {
        theCallableStatement.setDouble(parameterName, x);
    }

    public void setFloat(String parameterName, float x) throws java.sql.SQLException {
        theCallableStatement.setFloat(parameterName, x);
    }

    public void setInt(String parameterName, int x) throws java.sql.SQLException {
        theCallableStatement.setInt(parameterName, x);
    }

    public void setLong(String parameterName, long x) throws java.sql.SQLException {
        theCallableStatement.setLong(parameterName, x);
    }

    /**
     * setNull needs an SQL type such as Types.VARCHAR because a Java null carries no type. The
     * three-argument form adds the type name for user-defined and REF parameters.
     */
    public void setNull(String parameterName, int sqlType, String typeName) throws java.sql.SQLException {
        theCallableStatement.setNull(parameterName, sqlType, typeName);
    }

    public void setNull(String parameterName, int sqlType) throws java.sql.SQLException {
        theCallableStatement.setNull(parameterName, sqlType);
    }

    /**
     * With a target type of DECIMAL or NUMERIC the scale fixes the digits after the point. For
     * other target types JDBC drivers ignore it.
     */
    public void setObject(String parameterName, Object x, int targetSqlType, int scale) throws java.sql.SQLException {
        theCallableStatement.setObject(parameterName, x, targetSqlType, scale);
    }

    public void setObject(String parameterName, Object x, int targetSqlType) throws java.sql.SQLException {
        theCallableStatement.setObject(parameterName, x, targetSqlType);
    }

    /**
     * With no target type, the driver picks the SQL type from the Java class of x.
     */
    public void setObject(String parameterName, Object x) throws java.sql.SQLException {
        theCallableStatement.setObject(parameterName, x);
    }

    public void setShort(String parameterName, short x) throws java.sql.SQLException {
        theCallableStatement.setShort(parameterName, x);
    }

    public void setString(String parameterName, String x) throws java.sql.SQLException {
        theCallableStatement.setString(parameterName, x);
    }

    public void setTime(String parameterName, Time x, Calendar cal) throws java.sql.SQLException {
        theCallableStatement.setTime(parameterName, x, cal);
    }

    public void setTime(String parameterName, Time x) throws java.sql.SQLException {
        theCallableStatement.setTime(parameterName, x);
    }

    public void setTimestamp(String parameterName, Timestamp x, Calendar cal) throws java.sql.SQLException {
        theCallableStatement.setTimestamp(parameterName, x, cal);
    }

    public void setTimestamp(String parameterName, Timestamp x) throws java.sql.SQLException {
        theCallableStatement.setTimestamp(parameterName, x);
    }

    public void setURL(String parameterName, URL val) throws java.sql.SQLException {
        theCallableStatement.setURL(parameterName, val);
    }

    /**
     * Reports on the last getter call, so it must follow that getter with no other read in
     * between. Because every getter and this method reach the same driver statement, getInt(1)
     * returning 0 followed by wasNull() returning true means parameter 1 was NULL.
     */
    public boolean wasNull() throws java.sql.SQLException {
        return theCallableStatement.wasNull();
    }

    /**
     * Readers and other stream results are live driver objects; this class adds no closing of its
     * own for them.
     */
    public java.io.Reader getCharacterStream(int parameterIndex) throws java.sql.SQLException {
        return theCallableStatement.getCharacterStream(parameterIndex);
    }

    public java.io.Reader getCharacterStream(String parameterName) throws java.sql.SQLException {
        return theCallableStatement.getCharacterStream(parameterName);
    }

    /**
     * The N-prefixed variants handle national character data (NCHAR, NVARCHAR, NCLOB); the driver
     * chooses how to convert it to Java characters.
     */
    public java.io.Reader getNCharacterStream(int parameterIndex) throws java.sql.SQLException {
        return theCallableStatement.getNCharacterStream(parameterIndex);
    }

    public java.io.Reader getNCharacterStream(String parameterName) throws java.sql.SQLException {
        return theCallableStatement.getNCharacterStream(parameterName);
    }

    /**
     * Like Blob and Clob, the returned NClob belongs to the driver and is not wrapped here.
     */
    public java.sql.NClob getNClob(int parameterIndex) throws java.sql.SQLException {
        return theCallableStatement.getNClob(parameterIndex);
    }

    public java.sql.NClob getNClob(String parameterName) throws java.sql.SQLException {
        return theCallableStatement.getNClob(parameterName);
    }

    public String getNString(int parameterIndex) throws java.sql.SQLException {
        return theCallableStatement.getNString(parameterIndex);
    }

    public String getNString(String parameterName) throws java.sql.SQLException {
        return theCallableStatement.getNString(parameterName);
    }

    /**
     * A RowId is the driver's own representation of a row address and is returned without
     * conversion.
     */
    public java.sql.RowId getRowId(int parameterIndex) throws java.sql.SQLException {
        return theCallableStatement.getRowId(parameterIndex);
    }

    public java.sql.RowId getRowId(String parameterName) throws java.sql.SQLException {
        return theCallableStatement.getRowId(parameterName);
    }

    /**
     * The returned SQLXML object is the driver's; reading its content and freeing it are up to the
     * caller.
     */
    public java.sql.SQLXML getSQLXML(int parameterIndex) throws java.sql.SQLException {
        return theCallableStatement.getSQLXML(parameterIndex);
    }

    public java.sql.SQLXML getSQLXML(String parameterName) throws java.sql.SQLException {
        return theCallableStatement.getSQLXML(parameterName);
    }

    /**
     * These long-length JDBC 4 forms accept sizes beyond the int range, which the older int
     * overloads cannot express.
     */
    public void setAsciiStream(String parameterName, InputStream x, long length) throws java.sql.SQLException {
        theCallableStatement.setAsciiStream(parameterName, x, length);
    }

    /**
     * Without a length, the driver reads the stream until end-of-file.
     */
    public void setAsciiStream(String parameterName, InputStream x) throws java.sql.SQLException {
        theCallableStatement.setAsciiStream(parameterName, x);
    }

    public void setBinaryStream(String parameterName, InputStream x, long length) throws java.sql.SQLException {
        theCallableStatement.setBinaryStream(parameterName, x, length);
    }

    public void setBinaryStream(String parameterName, InputStream x) throws java.sql.SQLException {
        theCallableStatement.setBinaryStream(parameterName, x);
    }

    /**
     * Passes an existing Blob object, in contrast to the stream forms that follow.
     */
    public void setBlob(String parameterName, java.sql.Blob x) throws java.sql.SQLException {
        theCallableStatement.setBlob(parameterName, x);
    }

    /**
     * For the stream forms with a length, JDBC requires the driver to raise an SQLException when
     * the length is negative or does not match the number of bytes in the stream.
     */
    public void setBlob(String parameterName, InputStream inputStream, long length) throws java.sql.SQLException {
        theCallableStatement.setBlob(parameterName, inputStream, length);
    }

    public void setBlob(String parameterName, InputStream inputStream) throws java.sql.SQLException {
        theCallableStatement.setBlob(parameterName, inputStream);
    }

    public void setCharacterStream(String parameterName, Reader reader, long length) throws java.sql.SQLException {
        theCallableStatement.setCharacterStream(parameterName, reader, length);
    }

    public void setCharacterStream(String parameterName, Reader reader) throws java.sql.SQLException {
        theCallableStatement.setCharacterStream(parameterName, reader);
    }

    public void setClob(String parameterName, java.sql.Clob x) throws java.sql.SQLException {
        theCallableStatement.setClob(parameterName, x);
    }

    /**
     * Same length rule as the Blob stream form, counted in characters from the Reader.
     */
    public void setClob(String parameterName, Reader reader, long length) throws java.sql.SQLException {
        theCallableStatement.setClob(parameterName, reader, length);
    }

    public void setClob(String parameterName, Reader reader) throws java.sql.SQLException {
        theCallableStatement.setClob(parameterName, reader);
    }

    public void setNCharacterStream(String parameterName, Reader value, long length) throws java.sql.SQLException {
        theCallableStatement.setNCharacterStream(parameterName, value, length);
    }

    public void setNCharacterStream(String parameterName, Reader value) throws java.sql.SQLException {
        theCallableStatement.setNCharacterStream(parameterName, value);
    }

    /**
     * Passes an existing NClob object; the Reader forms below build one from character data.
     */
    public void setNClob(String parameterName, java.sql.NClob value) throws java.sql.SQLException {
        theCallableStatement.setNClob(parameterName, value);
    }

    public void setNClob(String parameterName, Reader reader, long length) throws java.sql.SQLException {
        theCallableStatement.setNClob(parameterName, reader, length);
    }

    public void setNClob(String parameterName, Reader reader) throws java.sql.SQLException {
        theCallableStatement.setNClob(parameterName, reader);
    }

    /**
     * National-character counterpart of setString; the value is forwarded for the driver to
     * convert.
     */
    public void setNString(String parameterName, String value) throws java.sql.SQLException {
        theCallableStatement.setNString(parameterName, value);
    }

    /**
     * The RowId is usually one obtained earlier from the same driver, since its format is
     * driver-specific.
     */
    public void setRowId(String parameterName, java.sql.RowId x) throws java.sql.SQLException {
        theCallableStatement.setRowId(parameterName, x);
    }

    public void setSQLXML(String parameterName, java.sql.SQLXML xmlObject) throws java.sql.SQLException {
        theCallableStatement.setSQLXML(parameterName, xmlObject);
    }

    /**
     * The JDBC 4.1 typed getter, e.g. getObject(1, Long.class). The driver performs the conversion
     * and throws an SQLException if it does not support the requested class.
     */
    public <T> T getObject(int parameterIndex, Class<T> type) throws java.sql.SQLException {
        return theCallableStatement.getObject(parameterIndex, type);
    }

    /**
     * Name-based counterpart of the typed getter; conversion and errors behave as in the index
     * form.
     */
    public <T> T getObject(String parameterName, Class<T> type) throws java.sql.SQLException {
        return theCallableStatement.getObject(parameterName, type);
    }
}
