/*
 * Implements the CallableStatement-only part of JDBC on top of the prepared-statement wrapper it
 * extends. The constructor hands the driver statement, SQL text and creation start time to that
 * superclass and also keeps the statement typed as CallableStatement. Every method declared here
 * forwards its arguments unchanged to that driver statement and returns its result or lets its
 * SQLException propagate, with no timing or bookkeeping added. Index-based setters, execution and
 * closing are not declared here, so they come from the superclass. Out parameters follow the usual
 * JDBC order: register, execute, read with the getters, then check wasNull.
 */
package com.ibm.team.repository.service.internal.db.jdbc4wrappers.stat;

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

public class CallableStatementStatWrapper extends PreparedStatementStatWrapper implements CallableStatement {

	/**
	 * This is the same object passed to the superclass constructor, held at CallableStatement type
	 * so the out-parameter getters and named setters here reach the driver without a cast. It is
	 * final and set once.
	 */
	private final CallableStatement theCallableStatement;

	/**
	 * Builds the wrapper around a driver statement that already exists. conn, sql and
	 * creationStart are handed only to the superclass; this class makes no use of them itself.
	 */
	public CallableStatementStatWrapper(ConnectionStatWrapper conn, CallableStatement theCallableStatement, String sql,
			long creationStart) {
		super(conn, theCallableStatement, sql, creationStart);
		this.theCallableStatement = theCallableStatement;
	}

	/**
	 * Array values come back from the driver as they are. They are not wrapped, so nothing in this
	 * class tracks or releases them.
	 */
	@Override
	public Array getArray(int parameterIndex) throws SQLException {
		return theCallableStatement.getArray(parameterIndex);
	}

	@Override
	public Array getArray(String parameterName) throws SQLException {
		return theCallableStatement.getArray(parameterName);
	}

	/**
	 * JDBC itself deprecates this scale-taking getter. It is still forwarded unchanged, and any
	 * rounding to scale is left to the driver.
	 */
	@Override
	@Deprecated
	public BigDecimal getBigDecimal(int parameterIndex, int scale) throws SQLException {
		return theCallableStatement.getBigDecimal(parameterIndex, scale);
	}

	/**
	 * Returns the full precision the driver holds, or null when the out value is SQL NULL.
	 */
	@Override
	public BigDecimal getBigDecimal(int parameterIndex) throws SQLException {
		return theCallableStatement.getBigDecimal(parameterIndex);
	}

	@Override
	public BigDecimal getBigDecimal(String parameterName) throws SQLException {
		return theCallableStatement.getBigDecimal(parameterName);
	}

	/**
	 * Blob and Clob values come straight from the driver and are not registered anywhere in this
	 * wrapper.
	 */
	@Override
	public Blob getBlob(int parameterIndex) throws SQLException {
		return theCallableStatement.getBlob(parameterIndex);
	}

	@Override
	public Blob getBlob(String parameterName) throws SQLException {
		return theCallableStatement.getBlob(parameterName);
	}

	/**
	 * Primitive getters such as this one return false or zero when the out value is SQL NULL, as
	 * JDBC requires. Call wasNull right after to tell the two cases apart.
	 */
	@Override
	public boolean getBoolean(int parameterIndex) throws SQLException {
		return theCallableStatement.getBoolean(parameterIndex);
	}

	@Override
	public boolean getBoolean(String parameterName) throws SQLException {
		return theCallableStatement.getBoolean(parameterName);
	}

	@Override
	public byte getByte(int parameterIndex) throws SQLException {
		return theCallableStatement.getByte(parameterIndex);
	}

	@Override
	public byte getByte(String parameterName) throws SQLException {
		return theCallableStatement.getByte(parameterName);
	}

	/**
	 * Per JDBC, this returns null rather than an empty array for an SQL NULL out value.
	 */
	@Override
	public byte[] getBytes(int parameterIndex) throws SQLException {
		return theCallableStatement.getBytes(parameterIndex);
	}

	@Override
	public byte[] getBytes(String parameterName) throws SQLException {
		return theCallableStatement.getBytes(parameterName);
	}

	@Override
	public Clob getClob(int parameterIndex) throws SQLException {
		return theCallableStatement.getClob(parameterIndex);
	}

	@Override
	public Clob getClob(String parameterName) throws SQLException {
		return theCallableStatement.getClob(parameterName);
	}

	/**
	 * The Calendar variants let the driver build the value in the calendar's time zone instead of
	 * the JVM default zone.
	 */
	@Override
	public Date getDate(int parameterIndex, Calendar cal) throws SQLException {
		return theCallableStatement.getDate(parameterIndex, cal);
	}

	@Override
	public Date getDate(int parameterIndex) throws SQLException {
		return theCallableStatement.getDate(parameterIndex);
	}

	@Override
	public Date getDate(String parameterName, Calendar cal) throws SQLException {
		return theCallableStatement.getDate(parameterName, cal);
	}

	@Override
	public Date getDate(String parameterName) throws SQLException {
		return theCallableStatement.getDate(parameterName);
	}

	@Override
	public double getDouble(int parameterIndex) throws SQLException {
		return theCallableStatement.getDouble(parameterIndex);
	}

	@Override
	public double getDouble(String parameterName) throws SQLException {
		return theCallableStatement.getDouble(parameterName);
	}

	@Override
	public float getFloat(int parameterIndex) throws SQLException {
		return theCallableStatement.getFloat(parameterIndex);
	}

	@Override
	public float getFloat(String parameterName) throws SQLException {
		return theCallableStatement.getFloat(parameterName);
	}

	/**
	 * A NULL integer out value comes back as 0, so 0 alone does not show that the procedure
	 * returned zero.
	 */
	@Override
	public int getInt(int parameterIndex) throws SQLException {
		return theCallableStatement.getInt(parameterIndex);
	}

	@Override
	public int getInt(String parameterName) throws SQLException {
		return theCallableStatement.getInt(parameterName);
	}

	@Override
	public long getLong(int parameterIndex) throws SQLException {
		return theCallableStatement.getLong(parameterIndex);
	}

	@Override
	public long getLong(String parameterName) throws SQLException {
		return theCallableStatement.getLong(parameterName);
	}

	/**
	 * The Map is raw-typed and passed through unchanged. Under JDBC it maps SQL user-defined type
	 * names to the Java classes the driver should build for them.
	 */
	@Override
	public Object getObject(int parameterIndex, Map map) throws SQLException {
		return theCallableStatement.getObject(parameterIndex, map);
	}

	@Override
	public Object getObject(int parameterIndex) throws SQLException {
		return theCallableStatement.getObject(parameterIndex);
	}

	@Override
	public Object getObject(String parameterName, Map map) throws SQLException {
		return theCallableStatement.getObject(parameterName, map);
	}

	@Override
	public Object getObject(String parameterName) throws SQLException {
		return theCallableStatement.getObject(parameterName);
	}

	@Override
	public Ref getRef(int parameterIndex) throws SQLException {
		return theCallableStatement.getRef(parameterIndex);
	}

	@Override
	public Ref getRef(String parameterName) throws SQLException {
		return theCallableStatement.getRef(parameterName);
	}

	@Override
	public short getShort(int parameterIndex) throws SQLException {
		return theCallableStatement.getShort(parameterIndex);
	}

	@Override
	public short getShort(String parameterName) throws SQLException {
		return theCallableStatement.getShort(parameterName);
	}

	/**
	 * Returns null for an SQL NULL out value, so wasNull is not needed for this getter.
	 */
	@Override
	public String getString(int parameterIndex) throws SQLException {
		return theCallableStatement.getString(parameterIndex);
	}

	@Override
	public String getString(String parameterName) throws SQLException {
		return theCallableStatement.getString(parameterName);
	}

	@Override
	public Time getTime(int parameterIndex, Calendar cal) throws SQLException {
		return theCallableStatement.getTime(parameterIndex, cal);
	}

	@Override
	public Time getTime(int parameterIndex) throws SQLException {
		return theCallableStatement.getTime(parameterIndex);
	}

	@Override
	public Time getTime(String parameterName, Calendar cal) throws SQLException {
		return theCallableStatement.getTime(parameterName, cal);
	}

	@Override
	public Time getTime(String parameterName) throws SQLException {
		return theCallableStatement.getTime(parameterName);
	}

	/**
	 * Same Calendar rule as the date getters: the driver uses the calendar's zone to build the
	 * timestamp.
	 */
	@Override
	public Timestamp getTimestamp(int parameterIndex, Calendar cal)
			throws SQLException {
		return theCallableStatement.getTimestamp(parameterIndex, cal);
	}

	@Override
	public Timestamp getTimestamp(int parameterIndex) throws SQLException {
		return theCallableStatement.getTimestamp(parameterIndex);
	}

	@Override
	public Timestamp getTimestamp(String parameterName, Calendar cal)
			throws SQLException {
		return theCallableStatement.getTimestamp(parameterName, cal);
	}

	@Override
	public Timestamp getTimestamp(String parameterName) throws SQLException {
		return theCallableStatement.getTimestamp(parameterName);
	}

	@Override
	public URL getURL(int parameterIndex) throws SQLException {
		return theCallableStatement.getURL(parameterIndex);
	}

	@Override
	public URL getURL(String parameterName) throws SQLException {
		return theCallableStatement.getURL(parameterName);
	}

	/**
	 * Out parameters must be registered before the statement executes. The scale form fixes the
	 * digits kept right of the decimal point for NUMERIC or DECIMAL; for example, scale 2 suits a
	 * value such as 12.34.
	 */
	@Override
	public void registerOutParameter(int parameterIndex, int sqlType, int scale)
			throws SQLException {
		theCallableStatement.registerOutParameter(parameterIndex, sqlType, scale);
	}

	/**
	 * The typeName form serves user-defined and REF out parameters, where sqlType alone does not
	 * identify the type.
	 */
	@Override
	public void registerOutParameter(int paramIndex, int sqlType, String typeName)
			throws SQLException {
		theCallableStatement.registerOutParameter(paramIndex, sqlType, typeName);
	}

	/**
	 * Without a scale or type name, the driver chooses its own defaults for the registered type.
	 */
	@Override
	public void registerOutParameter(int parameterIndex, int sqlType)
			throws SQLException {
		theCallableStatement.registerOutParameter(parameterIndex, sqlType);
	}

	@Override
	public void registerOutParameter(String parameterName, int sqlType,
			int scale) throws SQLException {
		theCallableStatement.registerOutParameter(parameterName, sqlType, scale);
	}

	@Override
	public void registerOutParameter(String parameterName, int sqlType,
			String typeName) throws SQLException {
		theCallableStatement.registerOutParameter(parameterName, sqlType, typeName);
	}

	@Override
	public void registerOutParameter(String parameterName, int sqlType)
			throws SQLException {
		theCallableStatement.registerOutParameter(parameterName, sqlType);
	}

	/**
	 * Named setters fill IN parameters by name. This int-length stream form tells the driver to
	 * read length bytes from x.
	 */
	@Override
	public void setAsciiStream(String parameterName, InputStream x, int length)
			throws SQLException {
		theCallableStatement.setAsciiStream(parameterName, x, length);
	}

	@Override
	public void setBigDecimal(String parameterName, BigDecimal x)
			throws SQLException {
		theCallableStatement.setBigDecimal(parameterName, x);
	}

	@Override
	public void setBinaryStream(String parameterName, InputStream x, int length)
			throws SQLException {
		theCallableStatement.setBinaryStream(parameterName, x, length);
	}

	/**
	 * Parameter names must match the procedure's declared parameter names. Resolving them is left
	 * entirely to the driver.
	 */
	@Override
	public void setBoolean(String parameterName, boolean x) throws SQLException {
		theCallableStatement.setBoolean(parameterName, x);
	}

	@Override
	public void setByte(String parameterName, byte x) throws SQLException {
		theCallableStatement.setByte(parameterName, x);
	}

	@Override
	public void setBytes(String parameterName, byte[] x) throws SQLException {
		theCallableStatement.setBytes(parameterName, x);
	}

	@Override
	public void setCharacterStream(String parameterName, Reader reader, int length)
			throws SQLException {
		theCallableStatement.setCharacterStream(parameterName, reader, length);
	}

	@Override
	public void setDate(String parameterName, Date x, Calendar cal)
			throws SQLException {
		theCallableStatement.setDate(parameterName, x, cal);
	}

	@Override
	public void setDate(String parameterName, Date x) throws SQLException {
		theCallableStatement.setDate(parameterName, x);
	}

	@Override
	public void setDouble(String parameterName, double x) throws SQLException {
		theCallableStatement.setDouble(parameterName, x);
	}

	@Override
	public void setFloat(String parameterName, float x) throws SQLException {
		theCallableStatement.setFloat(parameterName, x);
	}

	@Override
	public void setInt(String parameterName, int x) throws SQLException {
		theCallableStatement.setInt(parameterName, x);
	}

	@Override
	public void setLong(String parameterName, long x) throws SQLException {
		theCallableStatement.setLong(parameterName, x);
	}

	/**
	 * typeName names the user-defined or REF type when sqlType alone cannot describe the NULL
	 * being bound.
	 */
	@Override
	public void setNull(String parameterName, int sqlType, String typeName)
			throws SQLException {
		theCallableStatement.setNull(parameterName, sqlType, typeName);
	}

	/**
	 * sqlType is a java.sql.Types code that tells the driver the parameter's type even though no
	 * value is given.
	 */
	@Override
	public void setNull(String parameterName, int sqlType) throws SQLException {
		theCallableStatement.setNull(parameterName, sqlType);
	}

	/**
	 * scale matters only for DECIMAL and NUMERIC targets, where it gives the digits kept after the
	 * decimal point.
	 */
	@Override
	public void setObject(String parameterName, Object x, int targetSqlType,
			int scale) throws SQLException {
		theCallableStatement.setObject(parameterName, x, targetSqlType, scale);
	}

	@Override
	public void setObject(String parameterName, Object x, int targetSqlType)
			throws SQLException {
		theCallableStatement.setObject(parameterName, x, targetSqlType);
	}

	/**
	 * Without a targetSqlType, the driver infers the SQL type from the Java class of x.
	 */
	@Override
	public void setObject(String parameterName, Object x) throws SQLException {
		theCallableStatement.setObject(parameterName, x);
	}

	@Override
	public void setShort(String parameterName, short x) throws SQLException {
		theCallableStatement.setShort(parameterName, x);
	}

	@Override
	public void setString(String parameterName, String x) throws SQLException {
		theCallableStatement.setString(parameterName, x);
	}

	@Override
	public void setTime(String parameterName, Time x, Calendar cal)
			throws SQLException {
		theCallableStatement.setTime(parameterName, x, cal);
	}

	@Override
	public void setTime(String parameterName, Time x) throws SQLException {
		theCallableStatement.setTime(parameterName, x);
	}

	@Override
	public void setTimestamp(String parameterName, Timestamp x, Calendar cal)
			throws SQLException {
		theCallableStatement.setTimestamp(parameterName, x, cal);
	}

	@Override
	public void setTimestamp(String parameterName, Timestamp x)
			throws SQLException {
		theCallableStatement.setTimestamp(parameterName, x);
	}

	@Override
	public void setURL(String parameterName, URL val) throws SQLException {
		theCallableStatement.setURL(parameterName, val);
	}

	/**
	 * Reports only on the most recent getter call on this statement. Because every getter here
	 * forwards to the same driver object, the order the driver sees matches the caller's order.
	 */
	@Override
	public boolean wasNull() throws SQLException {
		return theCallableStatement.wasNull();
	}

	
    // JDBC 4 - Do NOT add @Override
	public Reader getCharacterStream(int parameterIndex) throws SQLException {
		// The Reader returned belongs to the driver statement. It is not wrapped, so reads on it
		// go to the driver without passing through this class.
		return theCallableStatement.getCharacterStream(parameterIndex);
	}

	
    // JDBC 4 - Do NOT add @Override
	public Reader getCharacterStream(String parameterName) throws SQLException {
		return theCallableStatement.getCharacterStream(parameterName);
	}

	
    // JDBC 4 - Do NOT add @Override
	public Reader getNCharacterStream(int parameterIndex) throws SQLException {
		// N-prefixed methods handle national character set values such as NCHAR, NVARCHAR and
		// NCLOB. Otherwise they mirror their plain counterparts.
		return theCallableStatement.getNCharacterStream(parameterIndex);
	}

	
    // JDBC 4 - Do NOT add @Override
	public Reader getNCharacterStream(String parameterName) throws SQLException {
		return theCallableStatement.getNCharacterStream(parameterName);
	}

	
    // JDBC 4 - Do NOT add @Override
	public NClob getNClob(int parameterIndex) throws SQLException {
		return theCallableStatement.getNClob(parameterIndex);
	}

	
    // JDBC 4 - Do NOT add @Override
	public NClob getNClob(String parameterName) throws SQLException {
		return theCallableStatement.getNClob(parameterName);
	}

	
    // JDBC 4 - Do NOT add @Override
	public String getNString(int parameterIndex) throws SQLException {
		return theCallableStatement.getNString(parameterIndex);
	}

	
    // JDBC 4 - Do NOT add @Override
	public String getNString(String parameterName) throws SQLException {
		return theCallableStatement.getNString(parameterName);
	}

	
    // JDBC 4 - Do NOT add @Override
	public RowId getRowId(int parameterIndex) throws SQLException {
		// RowId values are driver-specific objects and are passed back exactly as received.
		return theCallableStatement.getRowId(parameterIndex);
	}

	
    // JDBC 4 - Do NOT add @Override
	public RowId getRowId(String parameterName) throws SQLException {
		return theCallableStatement.getRowId(parameterName);
	}

	
    // JDBC 4 - Do NOT add @Override
	public SQLXML getSQLXML(int parameterIndex) throws SQLException {
		// The SQLXML object comes straight from the driver, like the other LOB-style values here.
		return theCallableStatement.getSQLXML(parameterIndex);
	}

	
    // JDBC 4 - Do NOT add @Override
	public SQLXML getSQLXML(String parameterName) throws SQLException {
		return theCallableStatement.getSQLXML(parameterName);
	}

	
    // JDBC 4 - Do NOT add @Override
	public void setAsciiStream(String parameterName, InputStream x, long length)
			throws SQLException {
		// The long-length stream forms accept lengths beyond Integer.MAX_VALUE, unlike the
		// int-length forms above.
		theCallableStatement.setAsciiStream(parameterName, x, length);
	}

	
    // JDBC 4 - Do NOT add @Override
	public void setAsciiStream(String parameterName, InputStream x)
			throws SQLException {
		// With no length, the driver reads x until the end of the stream.
		theCallableStatement.setAsciiStream(parameterName, x);
	}

	
    // JDBC 4 - Do NOT add @Override
	public void setBinaryStream(String parameterName, InputStream x, long length)
			throws SQLException {
		theCallableStatement.setBinaryStream(parameterName, x, length);
	}

	
    // JDBC 4 - Do NOT add @Override
	public void setBinaryStream(String parameterName, InputStream x)
			throws SQLException {
		theCallableStatement.setBinaryStream(parameterName, x);
	}

	
    // JDBC 4 - Do NOT add @Override
	public void setBlob(String parameterName, Blob x) throws SQLException {
		theCallableStatement.setBlob(parameterName, x);
	}

	
    // JDBC 4 - Do NOT add @Override
	public void setBlob(String parameterName, InputStream inputStream,
			long length) throws SQLException {
		// When a length is given, JDBC expects the stream to supply exactly that many bytes for
		// the BLOB.
		theCallableStatement.setBlob(parameterName, inputStream, length);
	}

	
    // JDBC 4 - Do NOT add @Override
	public void setBlob(String parameterName, InputStream inputStream)
			throws SQLException {
		theCallableStatement.setBlob(parameterName, inputStream);
	}

	
    // JDBC 4 - Do NOT add @Override
	public void setCharacterStream(String parameterName, Reader reader,
			long length) throws SQLException {
		// This has the same meaning as the int-length form, but the length is a long.
		theCallableStatement.setCharacterStream(parameterName, reader, length);
	}

	
    // JDBC 4 - Do NOT add @Override
	public void setCharacterStream(String parameterName, Reader reader)
			throws SQLException {
		theCallableStatement.setCharacterStream(parameterName, reader);
	}

	
    // JDBC 4 - Do NOT add @Override
	public void setClob(String parameterName, Clob x) throws SQLException {
		theCallableStatement.setClob(parameterName, x);
	}

	
    // JDBC 4 - Do NOT add @Override
	public void setClob(String parameterName, Reader reader, long length)
			throws SQLException {
		// The Reader forms let the driver build the CLOB from characters instead of taking an
		// existing Clob.
		theCallableStatement.setClob(parameterName, reader, length);
	}

	
    // JDBC 4 - Do NOT add @Override
	public void setClob(String parameterName, Reader reader) throws SQLException {
		theCallableStatement.setClob(parameterName, reader);
	}

	
    // JDBC 4 - Do NOT add @Override
	public void setNCharacterStream(String parameterName, Reader value,
			long length) throws SQLException {
		theCallableStatement.setNCharacterStream(parameterName, value, length);
	}

	
    // JDBC 4 - Do NOT add @Override
	public void setNCharacterStream(String parameterName, Reader value)
			throws SQLException {
		theCallableStatement.setNCharacterStream(parameterName, value);
	}

	
    // JDBC 4 - Do NOT add @Override
	public void setNClob(String parameterName, NClob value) throws SQLException {
		// This takes an NClob the caller already holds. The Reader forms below build one from
		// characters.
		theCallableStatement.setNClob(parameterName, value);
	}

	
    // JDBC 4 - Do NOT add @Override
	public void setNClob(String parameterName, Reader reader, long length)
			throws SQLException {
		theCallableStatement.setNClob(parameterName, reader, length);
	}

	
    // JDBC 4 - Do NOT add @Override
	public void setNClob(String parameterName, Reader reader) throws SQLException {
		theCallableStatement.setNClob(parameterName, reader);
	}

	
    // JDBC 4 - Do NOT add @Override
	public void setNString(String parameterName, String value) throws SQLException {
		theCallableStatement.setNString(parameterName, value);
	}

	
    // JDBC 4 - Do NOT add @Override
	public void setRowId(String parameterName, RowId x) throws SQLException {
		// Binds a RowId, typically one obtained earlier from the same driver.
		theCallableStatement.setRowId(parameterName, x);
	}

	
    // JDBC 4 - Do NOT add @Override
	public void setSQLXML(String parameterName, SQLXML xmlObject)
			throws SQLException {
		// The SQLXML object is handed to the driver as it is; this class does not copy or inspect
		// its content.
		theCallableStatement.setSQLXML(parameterName, xmlObject);
	}

	@Override
	public <T> T getObject(int parameterIndex, Class<T> type) throws SQLException {
		return theCallableStatement.getObject(parameterIndex, type);
	}

	/**
	 * This is the by-name twin of the method above; the conversion to type is again left to the
	 * driver.
	 */
	@Override
	public <T> T getObject(String parameterName, Class<T> type) throws SQLException {
		return theCallableStatement.getObject(parameterName, type);
	}
}
