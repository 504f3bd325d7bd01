/*
 * Each PreparedStatement operation shown here is forwarded to a driver statement held by this
 * wrapper, and the driver's result comes back unchanged. The one exception is executeQuery, whose
 * ResultSet first passes through the inherited wrap method. When the driver throws SQLException,
 * the exception goes to the inherited logAndReturnException, and whatever that method returns is
 * thrown in its place. Methods that bind parameters also pass the parameter index and the values
 * they were given, so the failure can be handled with the exact arguments in hand. Methods that
 * take no arguments pass only the exception. Operations from the plain Statement interface are not
 * defined here and come from StatementErrLogWrapper.
 */
package com.ibm.team.repository.service.internal.db.jdbc4wrappers.errlog;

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
 * Extends the Statement-level wrapper, so the two classes share one underlying object and one
 * failure path through logAndReturnException. This class adds only the operations declared by
 * PreparedStatement.
 */
public class PreparedStatementErrLogWrapper extends StatementErrLogWrapper implements PreparedStatement {

    /**
     * The same driver object that goes to the superclass constructor, kept here under its
     * PreparedStatement type so the methods below can call parameter and execution operations on
     * it without a cast. It is final and set once in the constructor, so every call on one wrapper
     * reaches the same driver statement.
     */
    private final PreparedStatement thePreparedStatement;

    /**
     * Takes the owning connection wrapper, the driver statement and the SQL text it was prepared
     * from, and hands all three to the superclass.
     */
    public PreparedStatementErrLogWrapper(ConnectionErrLogWrapper conn, PreparedStatement thePreparedStatement,
            String sql) {
        // Java requires the superclass constructor to run first, so the typed field can only be
        // assigned after this call.
        super(conn, thePreparedStatement, sql);
        this.thePreparedStatement = thePreparedStatement;
    }

    /**
     * Adds the currently bound parameter values to the driver's batch. There are no arguments to
     * report, so a failure passes only the exception along.
     */
    @Override
    public void addBatch() throws SQLException {
        try {
            thePreparedStatement.addBatch();
        } catch (SQLException e) {
            throw super.logAndReturnException(e);
        }
    }

    @Override
    public void clearParameters() throws SQLException {
        try {
            thePreparedStatement.clearParameters();
        } catch (SQLException e) {
            throw super.logAndReturnException(e);
        }
    }

    /**
     * Returns the driver's flag as is: by the JDBC contract, true means the first result is a
     * ResultSet and false means an update count or no result.
     */
    @Override
    public boolean execute() throws SQLException {
        try {
            boolean result = thePreparedStatement.execute();
            return result;
        } catch (SQLException e) {
            throw super.logAndReturnException(e);
        }
    }

    /**
     * Starts at null so the variable is definitely assigned when control leaves the try block. Any
     * driver failure is thrown before the wrap step is reached.
     */
    @Override
    public ResultSet executeQuery() throws SQLException {
        ResultSet result = null;
        try {
            result = thePreparedStatement.executeQuery();
        } catch (SQLException e) {
            throw super.logAndReturnException(e);
        }
        // Runs outside the try block, so an exception raised by wrap itself is not routed through
        // logAndReturnException. On success the caller gets the wrapped ResultSet rather than the
        // driver's own object.
        ResultSet wrapped = wrap(result);
        return wrapped;
    }

    /**
     * The driver's row count is returned unchanged, including zero when no rows were affected.
     */
    @Override
    public int executeUpdate() throws SQLException {
        try {
            int result = thePreparedStatement.executeUpdate();
            return result;
        } catch (SQLException e) {
            throw super.logAndReturnException(e);
        }
    }

    /**
     * Unlike executeQuery, the metadata object is returned straight from the driver with no
     * wrapping.
     */
    @Override
    public ResultSetMetaData getMetaData() throws SQLException {
        try {
            return thePreparedStatement.getMetaData();
        } catch (SQLException e) {
            throw super.logAndReturnException(e);
        }
    }

    /**
     * Like getMetaData, the driver's ParameterMetaData is returned unwrapped, and a failure is
     * reported without arguments.
     */
    @Override
    public ParameterMetaData getParameterMetaData() throws SQLException {
        try {
            return thePreparedStatement.getParameterMetaData();
        } catch (SQLException e) {
            throw super.logAndReturnException(e);
        }
    }

    /**
     * Sets the pattern every setter below follows: call the driver with the same arguments, and on
     * SQLException pass the exception, the 1-based parameter index and the given value(s) to
     * logAndReturnException. Nothing is checked here first, so a null value or an index outside
     * the statement's placeholders goes straight to the driver, and any complaint comes back as
     * its SQLException.
     */
    @Override
    public void setArray(int parameterIndex, Array x) throws SQLException {
        try {
            thePreparedStatement.setArray(parameterIndex, x);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, x);
        }
    }

    /**
     * The int-length form of setAsciiStream. The long-length and no-length forms are separate
     * overloads further down, and each forwards to the matching driver overload rather than
     * converting between them.
     */
    @Override
    public void setAsciiStream(int parameterIndex, InputStream x, int length) throws SQLException {
        try {
            thePreparedStatement.setAsciiStream(parameterIndex, x, length);
        } catch (SQLException e) {
            // The stream object itself is handed on, not its contents, so nothing is read from it
            // on the failure path here.
            throw super.logAndReturnException(e, parameterIndex, x, length);
        }
    }

    @Override
    public void setBigDecimal(int parameterIndex, BigDecimal x) throws SQLException {
        try {
            thePreparedStatement.setBigDecimal(parameterIndex, x);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, x);
        }
    }

    @Override
    public void setBinaryStream(int parameterIndex, InputStream x, int length) throws SQLException {
        try {
            thePreparedStatement.setBinaryStream(parameterIndex, x, length);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, x, length);
        }
    }

    @Override
    public void setBlob(int parameterIndex, Blob x) throws SQLException {
        try {
            thePreparedStatement.setBlob(parameterIndex, x);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, x);
        }
    }

    /**
     * Primitive setters such as this one pass the primitive value to logAndReturnException
     * together with the index, the same way object setters pass their reference.
     */
    @Override
    public void setBoolean(int parameterIndex, boolean x) throws SQLException {
        try {
            thePreparedStatement.setBoolean(parameterIndex, x);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, x);
        }
    }

    @Override
    public void setByte(int parameterIndex, byte x) throws SQLException {
        try {
            thePreparedStatement.setByte(parameterIndex, x);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, x);
        }
    }

    /**
     * Only the array reference is forwarded, both to the driver and on failure. A later change to
     * its elements by the caller is not guarded against here.
     */
    @Override
    public void setBytes(int parameterIndex, byte[] x) throws SQLException {
        try {
            thePreparedStatement.setBytes(parameterIndex, x);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, x);
        }
    }

    /**
     * In this int-length overload the stream parameter is named reader, and the failure path
     * passes the reader and its length in the same order the driver received them.
     */
    @Override
    public void setCharacterStream(int parameterIndex, Reader reader, int length) throws SQLException {
        try {
            thePreparedStatement.setCharacterStream(parameterIndex, reader, length);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, reader, length);
        }
    }

    @Override
    public void setClob(int parameterIndex, Clob x) throws SQLException {
        try {
            thePreparedStatement.setClob(parameterIndex, x);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, x);
        }
    }

    /**
     * The Calendar is included in the failure arguments, so a fault caused by the time zone or
     * calendar passed in can be told apart from one caused by the date value.
     */
    @Override
    public void setDate(int parameterIndex, Date x, Calendar cal) throws SQLException {
        try {
            thePreparedStatement.setDate(parameterIndex, x, cal);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, x, cal);
        }
    }

    /**
     * The overload without a Calendar forwards only index and date, so the driver applies its own
     * default calendar.
     */
    @Override
    public void setDate(int parameterIndex, Date x) throws SQLException {
        try {
            thePreparedStatement.setDate(parameterIndex, x);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, x);
        }
    }

    @Override
    public void setDouble(int parameterIndex, double x) throws SQLException {
        try {
            thePreparedStatement.setDouble(parameterIndex, x);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, x);
        }
    }

    @Override
    public void setFloat(int parameterIndex, float x) throws SQLException {
        try {
            thePreparedStatement.setFloat(parameterIndex, x);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, x);
        }
    }

    @Override
    public void setInt(int parameterIndex, int x) throws SQLException {
        try {
            thePreparedStatement.setInt(parameterIndex, x);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, x);
        }
    }

    @Override
    public void setLong(int parameterIndex, long x) throws SQLException {
        try {
            thePreparedStatement.setLong(parameterIndex, x);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, x);
        }
    }

    /**
     * The sqlType is a java.sql.Types code, and typeName names a user-defined or REF type. Both go
     * on to the driver and, on failure, to logAndReturnException in the order received.
     */
    @Override
    public void setNull(int parameterIndex, int sqlType, String typeName) throws SQLException {
        try {
            thePreparedStatement.setNull(parameterIndex, sqlType, typeName);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, sqlType, typeName);
        }
    }

    /**
     * The two-argument form of setNull, without a type name. On failure it reports just the index
     * and the Types code.
     */
    @Override
    public void setNull(int parameterIndex, int sqlType) throws SQLException {
        try {
            thePreparedStatement.setNull(parameterIndex, sqlType);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, sqlType);
        }
    }

    /**
     * The widest setObject overload: the object, the target Types code and the scale are all
     * reported on failure. For example, setObject(2, value, Types.DECIMAL, 4) reports index 2,
     * value, the DECIMAL code and 4.
     */
    @Override
    public void setObject(int parameterIndex, Object x, int targetSqlType, int scale) throws SQLException {
        try {
            thePreparedStatement.setObject(parameterIndex, x, targetSqlType, scale);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, x, targetSqlType, scale);
        }
    }

    @Override
    public void setObject(int parameterIndex, Object x, int targetSqlType) throws SQLException {
        try {
            thePreparedStatement.setObject(parameterIndex, x, targetSqlType);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, x, targetSqlType);
        }
    }

    /**
     * Leaves the mapping from the object's Java type to an SQL type to the driver, so a value of
     * an unsupported class surfaces here as the driver's SQLException.
     */
    @Override
    public void setObject(int parameterIndex, Object x) throws SQLException {
        try {
            thePreparedStatement.setObject(parameterIndex, x);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, x);
        }
    }

    @Override
    public void setRef(int parameterIndex, Ref x) throws SQLException {
        try {
            thePreparedStatement.setRef(parameterIndex, x);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, x);
        }
    }

    @Override
    public void setShort(int parameterIndex, short x) throws SQLException {
        try {
            thePreparedStatement.setShort(parameterIndex, x);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, x);
        }
    }

    /**
     * The string, which may be null, is forwarded without trimming or length checks. Whatever
     * limits the column has are left to the driver and database.
     */
    @Override
    public void setString(int parameterIndex, String x) throws SQLException {
        try {
            thePreparedStatement.setString(parameterIndex, x);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, x);
        }
    }

    /**
     * Same shape as the Calendar form of setDate: the Calendar is part of the failure arguments.
     */
    @Override
    public void setTime(int parameterIndex, Time x, Calendar cal) throws SQLException {
        try {
            thePreparedStatement.setTime(parameterIndex, x, cal);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, x, cal);
        }
    }

    @Override
    public void setTime(int parameterIndex, Time x) throws SQLException {
        try {
            thePreparedStatement.setTime(parameterIndex, x);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, x);
        }
    }

    /**
     * The Timestamp keeps its nanosecond field when it reaches the driver, because the object
     * itself is forwarded unchanged.
     */
    @Override
    public void setTimestamp(int parameterIndex, Timestamp x, Calendar cal) throws SQLException {
        try {
            thePreparedStatement.setTimestamp(parameterIndex, x, cal);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, x, cal);
        }
    }

    @Override
    public void setTimestamp(int parameterIndex, Timestamp x) throws SQLException {
        try {
            thePreparedStatement.setTimestamp(parameterIndex, x);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, x);
        }
    }

    /**
     * The annotation mirrors the deprecation of this method in the JDBC interface. The call is
     * still forwarded, so whether it is supported depends on the driver.
     */
    @Deprecated
    @Override
    public void setUnicodeStream(int parameterIndex, InputStream x, int length) throws SQLException {
        try {
            thePreparedStatement.setUnicodeStream(parameterIndex, x, length);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, x, length);
        }
    }

    /**
     * The URL object is forwarded as given; any check that its protocol or form is acceptable
     * happens in the driver.
     */
    @Override
    public void setURL(int parameterIndex, URL x) throws SQLException {
        try {
            thePreparedStatement.setURL(parameterIndex, x);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, x);
        }

    }

    /**
     * Matches the int-length overload above, but with a long length, so streams longer than
     * Integer.MAX_VALUE can be described.
     */
    @Override
    public void setAsciiStream(int parameterIndex, InputStream x, long length) throws SQLException {
        try {
            thePreparedStatement.setAsciiStream(parameterIndex, x, length);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, x, length);
        }
    }

    /**
     * With no length given, the JDBC contract has the driver read the stream to its end, so only
     * the index and stream are reported on failure.
     */
    @Override
    public void setAsciiStream(int parameterIndex, InputStream x) throws SQLException {
        try {
            thePreparedStatement.setAsciiStream(parameterIndex, x);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, x);
        }
    }

    @Override
    public void setBinaryStream(int parameterIndex, InputStream x, long length) throws SQLException {
        try {
            thePreparedStatement.setBinaryStream(parameterIndex, x, length);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, x, length);
        }
    }

    @Override
    public void setBinaryStream(int parameterIndex, InputStream x) throws SQLException {
        try {
            thePreparedStatement.setBinaryStream(parameterIndex, x);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, x);
        }
    }

    /**
     * Sends the InputStream form of setBlob to the driver's InputStream overload, not the
     * Blob-object setter above, because Java chooses the overload from the argument types at
     * compile time.
     */
    @Override
    public void setBlob(int parameterIndex, InputStream inputStream, long length) throws SQLException {
        try {
            thePreparedStatement.setBlob(parameterIndex, inputStream, length);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, inputStream, length);
        }
    }

    /**
     * The no-length Blob stream form. The driver decides how much of inputStream to consume.
     */
    @Override
    public void setBlob(int parameterIndex, InputStream inputStream) throws SQLException {
        try {
            thePreparedStatement.setBlob(parameterIndex, inputStream);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, inputStream);
        }
    }

    /**
     * Long-length form of setCharacterStream. Like its int-length sibling, the failure path
     * carries the reader and the length.
     */
    @Override
    public void setCharacterStream(int parameterIndex, Reader reader, long length) throws SQLException {
        try {
            thePreparedStatement.setCharacterStream(parameterIndex, reader, length);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, reader, length);
        }
    }

    @Override
    public void setCharacterStream(int parameterIndex, Reader reader) throws SQLException {
        try {
            thePreparedStatement.setCharacterStream(parameterIndex, reader);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, reader);
        }
    }

    /**
     * Binds a Reader as CLOB data with a declared length. This is separate from setClob(int,
     * Clob), which takes an existing Clob object.
     */
    @Override
    public void setClob(int parameterIndex, Reader reader, long length) throws SQLException {
        try {
            thePreparedStatement.setClob(parameterIndex, reader, length);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, reader, length);
        }
    }

    @Override
    public void setClob(int parameterIndex, Reader reader) throws SQLException {
        try {
            thePreparedStatement.setClob(parameterIndex, reader);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, reader);
        }
    }

    /**
     * The national-character form of setCharacterStream. Its value parameter is a Reader, reported
     * on failure together with the long length.
     */
    @Override
    public void setNCharacterStream(int parameterIndex, Reader value, long length) throws SQLException {
        try {
            thePreparedStatement.setNCharacterStream(parameterIndex, value, length);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, value, length);
        }
    }

    @Override
    public void setNCharacterStream(int parameterIndex, Reader value) throws SQLException {
        try {
            thePreparedStatement.setNCharacterStream(parameterIndex, value);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, value);
        }
    }

    /**
     * Takes an NClob object, in contrast to the two Reader overloads that follow.
     */
    @Override
    public void setNClob(int parameterIndex, NClob value) throws SQLException {
        try {
            thePreparedStatement.setNClob(parameterIndex, value);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, value);
        }
    }

    /**
     * Reader-based NClob with a declared length, reported on failure with index, reader and
     * length.
     */
    @Override
    public void setNClob(int parameterIndex, Reader reader, long length) throws SQLException {
        try {
            thePreparedStatement.setNClob(parameterIndex, reader, length);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, reader, length);
        }
    }

    @Override
    public void setNClob(int parameterIndex, Reader reader) throws SQLException {
        try {
            thePreparedStatement.setNClob(parameterIndex, reader);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, reader);
        }
    }

    /**
     * The national-character form of setString, with the same pass-through handling of null and
     * length.
     */
    @Override
    public void setNString(int parameterIndex, String value) throws SQLException {
        try {
            thePreparedStatement.setNString(parameterIndex, value);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, value);
        }
    }

    /**
     * The RowId is forwarded as given, so one obtained from another connection or table reaches
     * the driver unchanged and only the driver decides whether it applies.
     */
    @Override
    public void setRowId(int parameterIndex, RowId x) throws SQLException {
        try {
            thePreparedStatement.setRowId(parameterIndex, x);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, x);
        }
    }

    /**
     * The last setter, and the same pattern as the rest: the SQLXML object goes to the driver and,
     * on failure, to logAndReturnException with its index.
     */
    @Override
    public void setSQLXML(int parameterIndex, SQLXML xmlObject) throws SQLException {
        try {
            thePreparedStatement.setSQLXML(parameterIndex, xmlObject);
        } catch (SQLException e) {
            throw super.logAndReturnException(e, parameterIndex, xmlObject);
        }
    }

}
