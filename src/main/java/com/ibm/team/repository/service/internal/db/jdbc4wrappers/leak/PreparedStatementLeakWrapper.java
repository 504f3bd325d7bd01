/*
 * Decorates a driver's PreparedStatement for the leak-tracking wrappers. The constructor hands the
 * statement and its connection wrapper to StatementLeakWrapper and also keeps the statement here,
 * typed as PreparedStatement. Every method declared here passes its call straight to that
 * statement with the same arguments. Only executeQuery sends its result through the inherited
 * wrap, so query results reach callers as whatever that method returns. Driver exceptions pass
 * through unchanged, and parameter and batch state stays in the driver's statement, not in the
 * wrapper.
 */
package com.ibm.team.repository.service.internal.db.jdbc4wrappers.leak;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;

/**
 * Only the PreparedStatement-specific methods are declared here; the plain Statement methods come
 * from StatementLeakWrapper.
 */
public class PreparedStatementLeakWrapper extends StatementLeakWrapper implements PreparedStatement {

	/**
	 * The same object handed to super, kept with its narrower type so each setter can call it
	 * without a cast; final, so a wrapper never switches statements.
	 */
	private final PreparedStatement thePreparedStatement;

	/**
	 * conn goes only to the superclass; this class keeps no reference to it and never checks
	 * either argument for null.
	 */
	public PreparedStatementLeakWrapper(ConnectionLeakWrapper conn, PreparedStatement thePreparedStatement) {
		super(conn, thePreparedStatement);
		this.thePreparedStatement = thePreparedStatement;
	}

	/**
	 * Returns the driver's boolean as is: true means the first result is a result set, which the
	 * caller fetches through getResultSet; this class does not override that method, so its
	 * handling is the superclass's.
	 */
	@Override
	public boolean execute() throws SQLException {
		return thePreparedStatement.execute();
	}

	@Override
	public ResultSet executeQuery() throws SQLException {
		// The only result here that passes through the inherited wrap before the caller sees it;
		// if executeQuery throws, wrap is never called.
		return wrap(thePreparedStatement.executeQuery());
	}

	@Override
	public int executeUpdate() throws SQLException {
		// The update count comes back without wrapping or counting here.
		return thePreparedStatement.executeUpdate();
	}

	@Override
	public void addBatch() throws SQLException {
		// Adds the parameters set so far to the driver's batch; the batch runs through
		// executeBatch, which this class does not declare.
		thePreparedStatement.addBatch();
	}

	@Override
	public void clearParameters() throws SQLException {
		// Clears the values held by the driver's statement; the wrapper caches nothing, so there
		// is nothing of its own to clear.
		thePreparedStatement.clearParameters();
	}

	@Override
	public ResultSetMetaData getMetaData() throws SQLException {
		// The metadata comes straight from the driver, unwrapped, and may be null when the driver
		// cannot describe the result before execution.
		return thePreparedStatement.getMetaData();
	}

	@Override
	public ParameterMetaData getParameterMetaData() throws SQLException {
		return thePreparedStatement.getParameterMetaData();
	}

	@Override
	public void setArray(int parameterIndex, Array x) throws SQLException {
		// parameterIndex is 1-based as in JDBC; the wrapper does not check it, so an out-of-range
		// index fails in the driver with the driver's SQLException.
		thePreparedStatement.setArray(parameterIndex, x);
	}

	@Override
	public void setAsciiStream(int parameterIndex, InputStream x, int length) throws SQLException {
		// Each of the three setAsciiStream overloads reaches the matching driver overload, so an
		// int length, a long length and no length stay distinct; a driver that lacks the long or
		// length-less form throws its own exception.
		thePreparedStatement.setAsciiStream(parameterIndex, x, length);
	}

	@Override
	public void setAsciiStream(int parameterIndex, InputStream x, long length) throws SQLException {
		thePreparedStatement.setAsciiStream(parameterIndex, x, length);
	}

	@Override
	public void setAsciiStream(int parameterIndex, InputStream x) throws SQLException {
		thePreparedStatement.setAsciiStream(parameterIndex, x);
	}

	@Override
	public void setBigDecimal(int parameterIndex, BigDecimal x) throws SQLException {
		thePreparedStatement.setBigDecimal(parameterIndex, x);
	}

	@Override
	public void setBinaryStream(int parameterIndex, InputStream x, int length) throws SQLException {
		thePreparedStatement.setBinaryStream(parameterIndex, x, length);
	}

	@Override
	public void setBinaryStream(int parameterIndex, InputStream x, long length) throws SQLException {
		thePreparedStatement.setBinaryStream(parameterIndex, x, length);
	}

	@Override
	public void setBinaryStream(int parameterIndex, InputStream x) throws SQLException {
		thePreparedStatement.setBinaryStream(parameterIndex, x);
	}

	@Override
	public void setBlob(int parameterIndex, Blob x) throws SQLException {
		thePreparedStatement.setBlob(parameterIndex, x);
	}

	@Override
	public void setBlob(int parameterIndex, InputStream inputStream, long length) throws SQLException {
		// The wrapper neither reads nor closes the stream; the driver decides when to read it.
		thePreparedStatement.setBlob(parameterIndex, inputStream, length);
	}

	@Override
	public void setBlob(int parameterIndex, InputStream inputStream) throws SQLException {
		thePreparedStatement.setBlob(parameterIndex, inputStream);
	}

	@Override
	public void setBoolean(int parameterIndex, boolean x) throws SQLException {
		thePreparedStatement.setBoolean(parameterIndex, x);
	}

	@Override
	public void setByte(int parameterIndex, byte x) throws SQLException {
		thePreparedStatement.setByte(parameterIndex, x);
	}

	@Override
	public void setBytes(int parameterIndex, byte[] x) throws SQLException {
		thePreparedStatement.setBytes(parameterIndex, x);
	}

	@Override
	public void setCharacterStream(int parameterIndex, Reader reader, int length) throws SQLException {
		thePreparedStatement.setCharacterStream(parameterIndex, reader, length);
	}

	@Override
	public void setCharacterStream(int parameterIndex, Reader reader, long length) throws SQLException {
		thePreparedStatement.setCharacterStream(parameterIndex, reader, length);
	}

	@Override
	public void setCharacterStream(int parameterIndex, Reader reader) throws SQLException {
		thePreparedStatement.setCharacterStream(parameterIndex, reader);
	}

	@Override
	public void setClob(int parameterIndex, Clob x) throws SQLException {
		thePreparedStatement.setClob(parameterIndex, x);
	}

	@Override
	public void setClob(int parameterIndex, Reader reader, long length) throws SQLException {
		thePreparedStatement.setClob(parameterIndex, reader, length);
	}

	@Override
	public void setClob(int parameterIndex, Reader reader) throws SQLException {
		thePreparedStatement.setClob(parameterIndex, reader);
	}

	@Override
	public void setDate(int parameterIndex, Date x, Calendar cal) throws SQLException {
		// cal goes to the driver unchanged; the wrapper does no time-zone conversion itself.
		thePreparedStatement.setDate(parameterIndex, x, cal);
	}

	@Override
	public void setDate(int parameterIndex, Date x) throws SQLException {
		thePreparedStatement.setDate(parameterIndex, x);
	}

	@Override
	public void setDouble(int parameterIndex, double x) throws SQLException {
		thePreparedStatement.setDouble(parameterIndex, x);
	}

	@Override
	public void setFloat(int parameterIndex, float x) throws SQLException {
		thePreparedStatement.setFloat(parameterIndex, x);
	}

	@Override
	public void setInt(int parameterIndex, int x) throws SQLException {
		thePreparedStatement.setInt(parameterIndex, x);
	}

	@Override
	public void setLong(int parameterIndex, long x) throws SQLException {
		thePreparedStatement.setLong(parameterIndex, x);
	}

	@Override
	public void setNCharacterStream(int parameterIndex, Reader value, long length) throws SQLException {
		thePreparedStatement.setNCharacterStream(parameterIndex, value, length);
	}

	@Override
	public void setNCharacterStream(int parameterIndex, Reader value) throws SQLException {
		thePreparedStatement.setNCharacterStream(parameterIndex, value);
	}

	@Override
	public void setNClob(int parameterIndex, NClob value) throws SQLException {
		thePreparedStatement.setNClob(parameterIndex, value);
	}

	@Override
	public void setNClob(int parameterIndex, Reader reader, long length) throws SQLException {
		thePreparedStatement.setNClob(parameterIndex, reader, length);
	}

	@Override
	public void setNClob(int parameterIndex, Reader reader) throws SQLException {
		thePreparedStatement.setNClob(parameterIndex, reader);
	}

	@Override
	public void setNString(int parameterIndex, String value) throws SQLException {
		thePreparedStatement.setNString(parameterIndex, value);
	}

	@Override
	public void setNull(int parameterIndex, int sqlType, String typeName) throws SQLException {
		// sqlType is a java.sql.Types code, forwarded without checking; typeName counts only for
		// user-defined and REF types in this three-argument form.
		thePreparedStatement.setNull(parameterIndex, sqlType, typeName);
	}

	@Override
	public void setNull(int parameterIndex, int sqlType) throws SQLException {
		thePreparedStatement.setNull(parameterIndex, sqlType);
	}

	@Override
	public void setObject(int parameterIndex, Object x, int targetSqlType, int scale) throws SQLException {
		thePreparedStatement.setObject(parameterIndex, x, targetSqlType, scale);
	}

	@Override
	public void setObject(int parameterIndex, Object x, int targetSqlType) throws SQLException {
		thePreparedStatement.setObject(parameterIndex, x, targetSqlType);
	}

	@Override
	public void setObject(int parameterIndex, Object x) throws SQLException {
		// With no target type, the driver picks the SQL type from the Java class of x.
		thePreparedStatement.setObject(parameterIndex, x);
	}

	@Override
	public void setRef(int parameterIndex, Ref x) throws SQLException {
		thePreparedStatement.setRef(parameterIndex, x);
	}

	@Override
	public void setRowId(int parameterIndex, RowId x) throws SQLException {
		thePreparedStatement.setRowId(parameterIndex, x);
	}

	@Override
	public void setSQLXML(int parameterIndex, SQLXML xmlObject) throws SQLException {
		thePreparedStatement.setSQLXML(parameterIndex, xmlObject);
	}

	@Override
	public void setShort(int parameterIndex, short x) throws SQLException {
		thePreparedStatement.setShort(parameterIndex, x);
	}

	@Override
	public void setString(int parameterIndex, String x) throws SQLException {
		thePreparedStatement.setString(parameterIndex, x);
	}

	@Override
	public void setTime(int parameterIndex, Time x, Calendar cal) throws SQLException {
		thePreparedStatement.setTime(parameterIndex, x, cal);
	}

	@Override
	public void setTime(int parameterIndex, Time x) throws SQLException {
		thePreparedStatement.setTime(parameterIndex, x);
	}

	@Override
	public void setTimestamp(int parameterIndex, Timestamp x, Calendar cal) throws SQLException {
		thePreparedStatement.setTimestamp(parameterIndex, x, cal);
	}

	@Override
	public void setTimestamp(int parameterIndex, Timestamp x) throws SQLException {
		thePreparedStatement.setTimestamp(parameterIndex, x);
	}

	@Override
	public void setURL(int parameterIndex, URL x) throws SQLException {
		thePreparedStatement.setURL(parameterIndex, x);
	}

	@Override
	@Deprecated
	public void setUnicodeStream(int parameterIndex, InputStream x, int length) throws SQLException {
		thePreparedStatement.setUnicodeStream(parameterIndex, x, length);
	}
}
