/*
 * Wraps a JDBC ResultSet so that the object which produced it is told when the set is closed.
 * Every ResultSet method except close and getStatement passes its arguments unchanged to the held
 * result set and returns that set's answer. Cursor position, column values, warnings and pending
 * row updates therefore all live in the wrapped object, not in the wrapper. close first closes the
 * wrapped set and then, even when that throws, hands this wrapper to the producer's
 * resultSetClosed. getStatement returns the producer itself when it is a Statement, and otherwise
 * asks the wrapped set.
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
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

/**
 * The constructor is package-private, so instances can only be created by classes in this package.
 * Apart from its two final references the wrapper holds no state, so one wrapper can be shared
 * wherever the wrapped set could be.
 */
class ResultSetLeakWrapper implements ResultSet {

    /**
     * The producer that close reports to, and the object getStatement returns when it implements
     * Statement. It is final and set once, so a wrapper always reports to the same producer.
     * Nothing checks it for null: with a null creator, close still closes the inner set but then
     * throws NullPointerException from its finally block, and getStatement falls through to the
     * inner set because null instanceof Statement is false.
     */
    private final ResultSetProducerLeakWrapper creator;
    /**
     * The result set every forwarded call reaches. It is never replaced, so all reads, cursor
     * moves and updates through this wrapper act on this one object. A null here makes every
     * forwarded method, close included, throw NullPointerException; in close the finally block
     * still notifies the creator first.
     */
    private final ResultSet theResultSet;

    /**
     * Stores both references as given, with no copying or checks. The wrapper does not open,
     * advance or inspect rs, so its cursor starts wherever the caller left it.
     */
    ResultSetLeakWrapper(final ResultSetProducerLeakWrapper creator,
                         final ResultSet rs) {
        this.creator = creator;
        this.theResultSet = rs;
    }

    /**
     * No row position is kept in the wrapper, so absolute, relative, first, last and the other
     * moves share the wrapped set's single cursor. Following ResultSet rules, negative rows count
     * back from the end, so absolute(-1) lands on the last row.
     */
    public boolean absolute(final int row) throws SQLException {
        return this.theResultSet.absolute(row);
    }

    public void afterLast() throws SQLException {
        this.theResultSet.afterLast();
    }

    public void beforeFirst() throws SQLException {
        this.theResultSet.beforeFirst();
    }

    /**
     * Throws away changes made through the update methods to the current row, provided updateRow
     * has not yet been called. The pending changes are held by the wrapped set, not by this
     * wrapper.
     */
    public void cancelRowUpdates() throws SQLException {
        this.theResultSet.cancelRowUpdates();
    }

    /**
     * Clears the same warning chain that getWarnings reads, because both calls go to the wrapped
     * set.
     */
    public void clearWarnings() throws SQLException {
        this.theResultSet.clearWarnings();
    }

    /**
     * The only method that does more than forward a call: it ties the end of the wrapped set's
     * life to a notice to the producer. Tracing a failing close, the inner close throws, the
     * finally block still passes this wrapper to resultSetClosed, and then the original
     * SQLException reaches the caller. No flag guards repeat calls, so each call to close reaches
     * the creator again.
     */
    public void close() throws SQLException {
        try {
            // The inner set is closed before the producer hears about it, so by the time
            // resultSetClosed runs, isClosed on this wrapper already reflects the inner set's
            // answer after its close.
            this.theResultSet.close();
        } finally {
            // Placed in finally so the producer is told even when the inner close fails. If
            // resultSetClosed itself throws, that exception replaces any exception from the inner
            // close, following Java's finally rules.
            this.creator.resultSetClosed(this);
        }
    }

    public void deleteRow() throws SQLException {
        this.theResultSet.deleteRow();
    }

    /**
     * The column lookup is done by the wrapped set. Index results are 1-based as ResultSet defines
     * them, and the same index works with every int-taking getter and updater here.
     */
    public int findColumn(final String columnName) throws SQLException {
        return this.theResultSet.findColumn(columnName);
    }

    public boolean first() throws SQLException {
        return this.theResultSet.first();
    }

    /**
     * Objects such as Array, Blob and Clob come straight from the wrapped set. The wrapper neither
     * wraps nor tracks them, and its close does nothing to them beyond what the inner close does.
     */
    public Array getArray(final int i) throws SQLException {
        return this.theResultSet.getArray(i);
    }

    public Array getArray(final String colName) throws SQLException {
        return this.theResultSet.getArray(colName);
    }

    /**
     * The returned stream is the wrapped set's own and is not tracked by the wrapper. Under
     * ResultSet rules such streams should be fully read before the cursor moves or another column
     * is read.
     */
    public InputStream getAsciiStream(final int columnIndex)
        throws SQLException {
        return this.theResultSet.getAsciiStream(columnIndex);
    }

    public InputStream getAsciiStream(final String columnName)
        throws SQLException {
        return this.theResultSet.getAsciiStream(columnName);
    }

    @Deprecated
    public BigDecimal getBigDecimal(final int columnIndex, final int scale)
        throws SQLException {
        return this.theResultSet.getBigDecimal(columnIndex, scale);
    }

    public BigDecimal getBigDecimal(final int columnIndex)
        throws SQLException {
        return this.theResultSet.getBigDecimal(columnIndex);
    }

    @Deprecated
    public BigDecimal getBigDecimal(final String columnName, final int scale)
        throws SQLException {
        return this.theResultSet.getBigDecimal(columnName, scale);
    }

    public BigDecimal getBigDecimal(final String columnName)
        throws SQLException {
        return this.theResultSet.getBigDecimal(columnName);
    }

    public InputStream getBinaryStream(final int columnIndex)
        throws SQLException {
        return this.theResultSet.getBinaryStream(columnIndex);
    }

    public InputStream getBinaryStream(final String columnName)
        throws SQLException {
        return this.theResultSet.getBinaryStream(columnName);
    }

    public Blob getBlob(final int i) throws SQLException {
        return this.theResultSet.getBlob(i);
    }

    public Blob getBlob(final String colName) throws SQLException {
        return this.theResultSet.getBlob(colName);
    }

    /**
     * Under ResultSet rules, primitive getters return false or 0 for SQL NULL. Callers must call
     * wasNull afterwards to tell a NULL apart from a real zero or false.
     */
    public boolean getBoolean(final int columnIndex) throws SQLException {
        return this.theResultSet.getBoolean(columnIndex);
    }

    public boolean getBoolean(final String columnName) throws SQLException {
        return this.theResultSet.getBoolean(columnName);
    }

    public byte getByte(final int columnIndex) throws SQLException {
        return this.theResultSet.getByte(columnIndex);
    }

    public byte getByte(final String columnName) throws SQLException {
        return this.theResultSet.getByte(columnName);
    }

    public byte[] getBytes(final int columnIndex) throws SQLException {
        return this.theResultSet.getBytes(columnIndex);
    }

    public byte[] getBytes(final String columnName) throws SQLException {
        return this.theResultSet.getBytes(columnName);
    }

    public Reader getCharacterStream(final int columnIndex) throws SQLException {
        return this.theResultSet.getCharacterStream(columnIndex);
    }

    public Reader getCharacterStream(final String columnName)
        throws SQLException {
        return this.theResultSet.getCharacterStream(columnName);
    }

    public Clob getClob(final int i) throws SQLException {
        return this.theResultSet.getClob(i);
    }

    public Clob getClob(final String colName) throws SQLException {
        return this.theResultSet.getClob(colName);
    }

    public int getConcurrency() throws SQLException {
        return this.theResultSet.getConcurrency();
    }

    public String getCursorName() throws SQLException {
        return this.theResultSet.getCursorName();
    }

    /**
     * The Calendar is handed to the wrapped set, which uses it to build the date when the column
     * stores no time zone. A caller's Calendar may be changed by that call.
     */
    public Date getDate(final int columnIndex, final Calendar cal)
        throws SQLException {
        return this.theResultSet.getDate(columnIndex, cal);
    }

    public Date getDate(final int columnIndex) throws SQLException {
        return this.theResultSet.getDate(columnIndex);
    }

    public Date getDate(final String columnName, final Calendar cal)
        throws SQLException {
        return this.theResultSet.getDate(columnName, cal);
    }

    public Date getDate(final String columnName) throws SQLException {
        return this.theResultSet.getDate(columnName);
    }

    public double getDouble(final int columnIndex) throws SQLException {
        return this.theResultSet.getDouble(columnIndex);
    }

    public double getDouble(final String columnName) throws SQLException {
        return this.theResultSet.getDouble(columnName);
    }

    public int getFetchDirection() throws SQLException {
        return this.theResultSet.getFetchDirection();
    }

    public int getFetchSize() throws SQLException {
        return this.theResultSet.getFetchSize();
    }

    public float getFloat(final int columnIndex) throws SQLException {
        return this.theResultSet.getFloat(columnIndex);
    }

    public float getFloat(final String columnName) throws SQLException {
        return this.theResultSet.getFloat(columnName);
    }

    public int getInt(final int columnIndex) throws SQLException {
        return this.theResultSet.getInt(columnIndex);
    }

    public int getInt(final String columnName) throws SQLException {
        return this.theResultSet.getInt(columnName);
    }

    public long getLong(final int columnIndex) throws SQLException {
        return this.theResultSet.getLong(columnIndex);
    }

    public long getLong(final String columnName) throws SQLException {
        return this.theResultSet.getLong(columnName);
    }

    /**
     * Returns the wrapped set's own metadata object unchanged, so column counts, names and types
     * describe the underlying query.
     */
    public ResultSetMetaData getMetaData() throws SQLException {
        return this.theResultSet.getMetaData();
    }

    /**
     * The raw Map parameter still implements the interface's generic method because both have the
     * same erasure. The type map is passed through unchanged for the wrapped set to use when it
     * maps SQL user-defined types.
     */
    public Object getObject(final int i, final Map map) throws SQLException {
        return this.theResultSet.getObject(i, map);
    }

    public Object getObject(final int columnIndex) throws SQLException {
        return this.theResultSet.getObject(columnIndex);
    }

    public Object getObject(final String colName, final Map map)
        throws SQLException {
        return this.theResultSet.getObject(colName, map);
    }

    public Object getObject(final String columnName) throws SQLException {
        return this.theResultSet.getObject(columnName);
    }

    public Ref getRef(final int i) throws SQLException {
        return this.theResultSet.getRef(i);
    }

    public Ref getRef(final String colName) throws SQLException {
        return this.theResultSet.getRef(colName);
    }

    public int getRow() throws SQLException {
        return this.theResultSet.getRow();
    }

    public short getShort(final int columnIndex) throws SQLException {
        return this.theResultSet.getShort(columnIndex);
    }

    public short getShort(final String columnName) throws SQLException {
        return this.theResultSet.getShort(columnName);
    }

    /**
     * The one getter that does not simply forward, so that a producer which is itself a Statement
     * is what callers see. For example, a caller that walks from the result set to its statement
     * and closes it reaches the producer rather than whatever statement the inner set reports.
     */
    public Statement getStatement() throws SQLException {
        // When the producer is not a Statement, the answer comes from the wrapped set and may be
        // null or a different object from the creator.
        if (this.creator instanceof Statement) {
            return (Statement) this.creator;
        } else {
            return this.theResultSet.getStatement();
        }
    }

    public String getString(final int columnIndex) throws SQLException {
        return this.theResultSet.getString(columnIndex);
    }

    public String getString(final String columnName) throws SQLException {
        return this.theResultSet.getString(columnName);
    }

    public Time getTime(final int columnIndex, final Calendar cal)
        throws SQLException {
        return this.theResultSet.getTime(columnIndex, cal);
    }

    public Time getTime(final int columnIndex) throws SQLException {
        return this.theResultSet.getTime(columnIndex);
    }

    public Time getTime(final String columnName, final Calendar cal)
        throws SQLException {
        return this.theResultSet.getTime(columnName, cal);
    }

    public Time getTime(final String columnName) throws SQLException {
        return this.theResultSet.getTime(columnName);
    }

    public Timestamp getTimestamp(final int columnIndex, final Calendar cal)
        throws SQLException {
        return this.theResultSet.getTimestamp(columnIndex, cal);
    }

    public Timestamp getTimestamp(final int columnIndex) throws SQLException {
        return this.theResultSet.getTimestamp(columnIndex);
    }

    public Timestamp getTimestamp(final String columnName, final Calendar cal)
        throws SQLException {
        return this.theResultSet.getTimestamp(columnName, cal);
    }

    public Timestamp getTimestamp(final String columnName) throws SQLException {
        return this.theResultSet.getTimestamp(columnName);
    }

    /**
     * Reports the wrapped set's scroll type. Scroll methods such as previous, absolute or last
     * throw through this wrapper in exactly the cases they would throw on the inner set.
     */
    public int getType() throws SQLException {
        return this.theResultSet.getType();
    }

    @Deprecated
    public InputStream getUnicodeStream(final int columnIndex)
        throws SQLException {
        return this.theResultSet.getUnicodeStream(columnIndex);
    }

    @Deprecated
    public InputStream getUnicodeStream(final String columnName)
        throws SQLException {
        return this.theResultSet.getUnicodeStream(columnName);
    }

    public URL getURL(final int columnIndex) throws SQLException {
        return this.theResultSet.getURL(columnIndex);
    }

    public URL getURL(final String columnName) throws SQLException {
        return this.theResultSet.getURL(columnName);
    }

    /**
     * Warnings accumulate on the wrapped set. The wrapper adds none of its own and does not clear
     * them when it closes.
     */
    public SQLWarning getWarnings() throws SQLException {
        return this.theResultSet.getWarnings();
    }

    /**
     * Under ResultSet rules this applies only after moveToInsertRow and the update calls that fill
     * the insert row. The buffered row lives in the wrapped set.
     */
    public void insertRow() throws SQLException {
        this.theResultSet.insertRow();
    }

    public boolean isAfterLast() throws SQLException {
        return this.theResultSet.isAfterLast();
    }

    public boolean isBeforeFirst() throws SQLException {
        return this.theResultSet.isBeforeFirst();
    }

    public boolean isFirst() throws SQLException {
        return this.theResultSet.isFirst();
    }

    public boolean isLast() throws SQLException {
        return this.theResultSet.isLast();
    }

    public boolean last() throws SQLException {
        return this.theResultSet.last();
    }

    public void moveToCurrentRow() throws SQLException {
        this.theResultSet.moveToCurrentRow();
    }

    /**
     * Moves the wrapped set's cursor to its insert row, and moveToCurrentRow returns it to the
     * remembered position. The wrapper keeps no copy of either position.
     */
    public void moveToInsertRow() throws SQLException {
        this.theResultSet.moveToInsertRow();
    }

    /**
     * Returns false once the cursor passes the last row, which ends the usual while (next()) loop.
     * An empty result makes the very first call return false.
     */
    public boolean next() throws SQLException {
        return this.theResultSet.next();
    }

    public boolean previous() throws SQLException {
        return this.theResultSet.previous();
    }

    public void refreshRow() throws SQLException {
        this.theResultSet.refreshRow();
    }

    /**
     * Moves from the current row rather than from the start, so relative(0) is allowed and leaves
     * the cursor where it is. A negative count moves backwards.
     */
    public boolean relative(final int rows) throws SQLException {
        return this.theResultSet.relative(rows);
    }

    public boolean rowDeleted() throws SQLException {
        return this.theResultSet.rowDeleted();
    }

    public boolean rowInserted() throws SQLException {
        return this.theResultSet.rowInserted();
    }

    public boolean rowUpdated() throws SQLException {
        return this.theResultSet.rowUpdated();
    }

    public void setFetchDirection(final int direction) throws SQLException {
        this.theResultSet.setFetchDirection(direction);
    }

    /**
     * The fetch size is only a hint to the wrapped set. The wrapper neither stores nor checks it,
     * so the same value comes back from getFetchSize only if the inner set keeps it.
     */
    public void setFetchSize(final int rows) throws SQLException {
        this.theResultSet.setFetchSize(rows);
    }

    /**
     * Each update method only stages a value in the wrapped set's current or insert row. Nothing
     * reaches the database until updateRow or insertRow is called, and cancelRowUpdates or moving
     * the cursor may discard it.
     */
    public void updateArray(final int columnIndex, final Array x)
        throws SQLException {
        this.theResultSet.updateArray(columnIndex, x);
    }

    public void updateArray(final String columnName, final Array x)
        throws SQLException {
        this.theResultSet.updateArray(columnName, x);
    }

    /**
     * The int-length overloads of the stream updaters come from the older interface. The
     * long-length and no-length versions further down forward the same way to the matching inner
     * overloads.
     */
    public void updateAsciiStream(final int columnIndex,
                                  final InputStream x,
                                  final int length) throws SQLException {
        this.theResultSet.updateAsciiStream(columnIndex, x, length);
    }

    public void updateAsciiStream(final String columnName,
                                  final InputStream x,
                                  final int length) throws SQLException {
        this.theResultSet.updateAsciiStream(columnName, x, length);
    }

    public void updateBigDecimal(final int columnIndex, final BigDecimal x)
        throws SQLException {
        this.theResultSet.updateBigDecimal(columnIndex, x);
    }

    public void updateBigDecimal(final String columnName, final BigDecimal x)
        throws SQLException {
        this.theResultSet.updateBigDecimal(columnName, x);
    }

    public void updateBinaryStream(final int columnIndex,
                                   final InputStream x,
                                   final int length) throws SQLException {
        this.theResultSet.updateBinaryStream(columnIndex, x, length);
    }

    public void updateBinaryStream(final String columnName,
                                   final InputStream x,
                                   final int length) throws SQLException {
        this.theResultSet.updateBinaryStream(columnName, x, length);
    }

    public void updateBlob(final int columnIndex, final Blob x)
        throws SQLException {
        this.theResultSet.updateBlob(columnIndex, x);
    }

    public void updateBlob(final String columnName, final Blob x)
        throws SQLException {
        this.theResultSet.updateBlob(columnName, x);
    }

    public void updateBoolean(final int columnIndex, final boolean x)
        throws SQLException {
        this.theResultSet.updateBoolean(columnIndex, x);
    }

    public void updateBoolean(final String columnName, final boolean x)
        throws SQLException {
        this.theResultSet.updateBoolean(columnName, x);
    }

    public void updateByte(final int columnIndex, final byte x)
        throws SQLException {
        this.theResultSet.updateByte(columnIndex, x);
    }

    public void updateByte(final String columnName, final byte x)
        throws SQLException {
        this.theResultSet.updateByte(columnName, x);
    }

    public void updateBytes(final int columnIndex, final byte[] x)
        throws SQLException {
        this.theResultSet.updateBytes(columnIndex, x);
    }

    public void updateBytes(final String columnName, final byte[] x)
        throws SQLException {
        this.theResultSet.updateBytes(columnName, x);
    }

    public void updateCharacterStream(final int columnIndex,
                                      final Reader x,
                                      final int length) throws SQLException {
        this.theResultSet.updateCharacterStream(columnIndex, x, length);
    }

    public void updateCharacterStream(final String columnName,
                                      final Reader reader,
                                      final int length) throws SQLException {
        this.theResultSet.updateCharacterStream(columnName, reader, length);
    }

    public void updateClob(final int columnIndex, final Clob x)
        throws SQLException {
        this.theResultSet.updateClob(columnIndex, x);
    }

    public void updateClob(final String columnName, final Clob x)
        throws SQLException {
        this.theResultSet.updateClob(columnName, x);
    }

    public void updateDate(final int columnIndex, final Date x)
        throws SQLException {
        this.theResultSet.updateDate(columnIndex, x);
    }

    public void updateDate(final String columnName, final Date x)
        throws SQLException {
        this.theResultSet.updateDate(columnName, x);
    }

    public void updateDouble(final int columnIndex, final double x)
        throws SQLException {
        this.theResultSet.updateDouble(columnIndex, x);
    }

    public void updateDouble(final String columnName, final double x)
        throws SQLException {
        this.theResultSet.updateDouble(columnName, x);
    }

    public void updateFloat(final int columnIndex, final float x)
        throws SQLException {
        this.theResultSet.updateFloat(columnIndex, x);
    }

    public void updateFloat(final String columnName, final float x)
        throws SQLException {
        this.theResultSet.updateFloat(columnName, x);
    }

    public void updateInt(final int columnIndex, final int x)
        throws SQLException {
        this.theResultSet.updateInt(columnIndex, x);
    }

    public void updateInt(final String columnName, final int x)
        throws SQLException {
        this.theResultSet.updateInt(columnName, x);
    }

    public void updateLong(final int columnIndex, final long x)
        throws SQLException {
        this.theResultSet.updateLong(columnIndex, x);
    }

    public void updateLong(final String columnName, final long x)
        throws SQLException {
        this.theResultSet.updateLong(columnName, x);
    }

    /**
     * Stages SQL NULL for the column. It is the only way to write NULL through a primitive-typed
     * column, because updateInt and similar methods take non-null primitives.
     */
    public void updateNull(final int columnIndex) throws SQLException {
        this.theResultSet.updateNull(columnIndex);
    }

    public void updateNull(final String columnName) throws SQLException {
        this.theResultSet.updateNull(columnName);
    }

    /**
     * Following ResultSet rules, the scale counts digits after the decimal point for DECIMAL and
     * NUMERIC values and is ignored for other types. The value is forwarded without conversion.
     */
    public void updateObject(final int columnIndex,
                             final Object x,
                             final int scale) throws SQLException {
        this.theResultSet.updateObject(columnIndex, x, scale);
    }

    public void updateObject(final int columnIndex, final Object x)
        throws SQLException {
        this.theResultSet.updateObject(columnIndex, x);
    }

    public void updateObject(final String columnName,
                             final Object x,
                             final int scale) throws SQLException {
        this.theResultSet.updateObject(columnName, x, scale);
    }

    public void updateObject(final String columnName, final Object x)
        throws SQLException {
        this.theResultSet.updateObject(columnName, x);
    }

    public void updateRef(final int columnIndex, final Ref x)
        throws SQLException {
        this.theResultSet.updateRef(columnIndex, x);
    }

    public void updateRef(final String columnName, final Ref x)
        throws SQLException {
        this.theResultSet.updateRef(columnName, x);
    }

    /**
     * Writes the staged column values of the current row through the wrapped set. It fails, as on
     * the inner set, when the cursor is on the insert row or the set is read-only.
     */
    public void updateRow() throws SQLException {
        this.theResultSet.updateRow();
    }

    public void updateShort(final int columnIndex, final short x)
        throws SQLException {
        this.theResultSet.updateShort(columnIndex, x);
    }

    public void updateShort(final String columnName, final short x)
        throws SQLException {
        this.theResultSet.updateShort(columnName, x);
    }

    public void updateString(final int columnIndex, final String x)
        throws SQLException {
        this.theResultSet.updateString(columnIndex, x);
    }

    public void updateString(final String columnName, final String x)
        throws SQLException {
        this.theResultSet.updateString(columnName, x);
    }

    public void updateTime(final int columnIndex, final Time x)
        throws SQLException {
        this.theResultSet.updateTime(columnIndex, x);
    }

    public void updateTime(final String columnName, final Time x)
        throws SQLException {
        this.theResultSet.updateTime(columnName, x);
    }

    public void updateTimestamp(final int columnIndex, final Timestamp x)
        throws SQLException {
        this.theResultSet.updateTimestamp(columnIndex, x);
    }

    public void updateTimestamp(final String columnName, final Timestamp x)
    throws SQLException {
    this.theResultSet.updateTimestamp(columnName, x);
}

/**
 * Reports on the last column read by any getter on this wrapper, because every getter reads from
 * the same wrapped set. Reading another column in between changes the answer.
 */
public boolean wasNull() throws SQLException {
    return this.theResultSet.wasNull();
}

    /**
     * The holdability, meaning whether the set stays open across a commit, is decided by the
     * wrapped set. The wrapper's close notice is not triggered by a commit.
     */
    public int getHoldability() throws SQLException {
        return this.theResultSet.getHoldability();
    }

    /**
     * The national-character getters forward like the others, and their Reader and NClob results
     * are not tracked by the wrapper.
     */
    public Reader getNCharacterStream(final int columnIndex) throws SQLException {
        return this.theResultSet.getNCharacterStream(columnIndex);
    }

    public Reader getNCharacterStream(final String columnLabel) throws SQLException {
        return this.theResultSet.getNCharacterStream(columnLabel);
    }

    public NClob getNClob(final int columnIndex) throws SQLException {
        return this.theResultSet.getNClob(columnIndex);
    }

    public NClob getNClob(final String columnLabel) throws SQLException {
        return this.theResultSet.getNClob(columnLabel);
    }

    public String getNString(final int columnIndex) throws SQLException {
        return this.theResultSet.getNString(columnIndex);
    }

    public String getNString(final String columnLabel) throws SQLException {
        return this.theResultSet.getNString(columnLabel);
    }

    public RowId getRowId(final int columnIndex) throws SQLException {
        return this.theResultSet.getRowId(columnIndex);
    }

    public RowId getRowId(final String columnLabel) throws SQLException {
        return this.theResultSet.getRowId(columnLabel);
    }

    public SQLXML getSQLXML(final int columnIndex) throws SQLException {
        return this.theResultSet.getSQLXML(columnIndex);
    }

    public SQLXML getSQLXML(final String columnLabel) throws SQLException {
        return this.theResultSet.getSQLXML(columnLabel);
    }

    /**
     * Reflects only the wrapped set's state, so it reports true after close even when
     * resultSetClosed threw. Closing the inner set by some other route makes it true without the
     * producer being told.
     */
    public boolean isClosed() throws SQLException {
        return this.theResultSet.isClosed();
    }

    /**
     * The answer comes entirely from the wrapped set, so it covers the interfaces that set
     * implements or wraps.
     */
    public boolean isWrapperFor(final Class<?> iface) throws SQLException {
        return this.theResultSet.isWrapperFor(iface);
    }

    /**
     * Returns the wrapped set's unwrapping result, which bypasses this wrapper. Closing that
     * returned object directly does not reach resultSetClosed.
     */
    public <T> T unwrap(final Class<T> iface) throws SQLException {
        return this.theResultSet.unwrap(iface);
    }

    /**
     * Long-length stream updaters accept lengths beyond the int range that the older overloads
     * allow. The length is passed through unchanged.
     */
    public void updateAsciiStream(final int columnIndex,
                                  final InputStream x,
                                  final long length) throws SQLException {
        this.theResultSet.updateAsciiStream(columnIndex, x, length);
    }

    /**
     * Overloads without a length leave it to the wrapped set to read the stream to its end, so the
     * caller must not close or reuse the stream before updateRow or insertRow.
     */
    public void updateAsciiStream(final int columnIndex, final InputStream x)
        throws SQLException {
        this.theResultSet.updateAsciiStream(columnIndex, x);
    }

    public void updateAsciiStream(final String columnLabel,
                                  final InputStream x,
                                  final long length) throws SQLException {
        this.theResultSet.updateAsciiStream(columnLabel, x, length);
    }

    public void updateAsciiStream(final String columnLabel,
                                  final InputStream x) throws SQLException {
        this.theResultSet.updateAsciiStream(columnLabel, x);
    }

    public void updateBinaryStream(final int columnIndex,
                                   final InputStream x,
                                   final long length) throws SQLException {
        this.theResultSet.updateBinaryStream(columnIndex, x, length);
    }

    public void updateBinaryStream(final int columnIndex, final InputStream x)
        throws SQLException {
        this.theResultSet.updateBinaryStream(columnIndex, x);
    }

    public void updateBinaryStream(final String columnLabel,
                                   final InputStream x,
                                   final long length) throws SQLException {
        this.theResultSet.updateBinaryStream(columnLabel, x, length);
    }

    public void updateBinaryStream(final String columnLabel,
                                   final InputStream x) throws SQLException {
        this.theResultSet.updateBinaryStream(columnLabel, x);
    }

    /**
     * These updateBlob overloads take a raw InputStream instead of a Blob object. The wrapped set
     * builds the BLOB value from it, with or without the given length.
     */
    public void updateBlob(final int columnIndex,
                           final InputStream inputStream,
                           final long length) throws SQLException {
        this.theResultSet.updateBlob(columnIndex, inputStream, length);
    }

    public void updateBlob(final int columnIndex, final InputStream inputStream)
        throws SQLException {
        this.theResultSet.updateBlob(columnIndex, inputStream);
    }

    public void updateBlob(final String columnLabel,
                           final InputStream inputStream,
                           final long length) throws SQLException {
        this.theResultSet.updateBlob(columnLabel, inputStream, length);
    }

    public void updateBlob(final String columnLabel,
                           final InputStream inputStream) throws SQLException {
        this.theResultSet.updateBlob(columnLabel, inputStream);
    }

    public void updateCharacterStream(final int columnIndex,
                                      final Reader x,
                                      final long length) throws SQLException {
        this.theResultSet.updateCharacterStream(columnIndex, x, length);
    }

    public void updateCharacterStream(final int columnIndex, final Reader x)
        throws SQLException {
        this.theResultSet.updateCharacterStream(columnIndex, x);
    }

    public void updateCharacterStream(final String columnLabel,
                                      final Reader reader,
                                      final long length) throws SQLException {
        this.theResultSet.updateCharacterStream(columnLabel, reader, length);
    }

    public void updateCharacterStream(final String columnLabel,
                                      final Reader reader) throws SQLException {
        this.theResultSet.updateCharacterStream(columnLabel, reader);
    }

    public void updateClob(final int columnIndex,
                           final Reader reader,
                           final long length) throws SQLException {
        this.theResultSet.updateClob(columnIndex, reader, length);
    }

    public void updateClob(final int columnIndex, final Reader reader)
        throws SQLException {
        this.theResultSet.updateClob(columnIndex, reader);
    }

    public void updateClob(final String columnLabel,
                           final Reader reader,
                           final long length) throws SQLException {
        this.theResultSet.updateClob(columnLabel, reader, length);
    }

    public void updateClob(final String columnLabel, final Reader reader)
        throws SQLException {
        this.theResultSet.updateClob(columnLabel, reader);
    }

    public void updateNCharacterStream(final int columnIndex,
                                       final Reader x,
                                       final long length) throws SQLException {
        this.theResultSet.updateNCharacterStream(columnIndex, x, length);
    }

    public void updateNCharacterStream(final int columnIndex, final Reader x)
        throws SQLException {
        this.theResultSet.updateNCharacterStream(columnIndex, x);
    }

    public void updateNCharacterStream(final String columnLabel,
                                       final Reader reader,
                                       final long length) throws SQLException {
        this.theResultSet.updateNCharacterStream(columnLabel, reader, length);
    }

    public void updateNCharacterStream(final String columnLabel,
                                       final Reader reader) throws SQLException {
        this.theResultSet.updateNCharacterStream(columnLabel, reader);
    }

    /**
     * Accepts either a prepared NClob or a Reader. Both forms stage the value in the wrapped set
     * like the other update methods.
     */
    public void updateNClob(final int columnIndex, final NClob clob)
        throws SQLException {
        this.theResultSet.updateNClob(columnIndex, clob);
    }

    public void updateNClob(final int columnIndex,
                            final Reader reader,
                            final long length) throws SQLException {
        this.theResultSet.updateNClob(columnIndex, reader, length);
    }

    public void updateNClob(final int columnIndex, final Reader reader)
        throws SQLException {
        this.theResultSet.updateNClob(columnIndex, reader);
    }

    public void updateNClob(final String columnLabel, final NClob clob)
        throws SQLException {
        this.theResultSet.updateNClob(columnLabel, clob);
    }

    public void updateNClob(final String columnLabel,
                            final Reader reader,
                            final long length) throws SQLException {
        this.theResultSet.updateNClob(columnLabel, reader, length);
    }

    public void updateNClob(final String columnLabel, final Reader reader)
        throws SQLException {
        this.theResultSet.updateNClob(columnLabel, reader);
    }

    public void updateNString(final int columnIndex, final String string)
        throws SQLException {
        this.theResultSet.updateNString(columnIndex, string);
    }

    public void updateNString(final String columnLabel,
                              final String string) throws SQLException {
        this.theResultSet.updateNString(columnLabel, string);
    }

    /**
     * The RowId and SQLXML updaters forward typed objects that usually come from the same
     * connection. Any type checks happen in the wrapped set.
     */
    public void updateRowId(final int columnIndex, final RowId x)
        throws SQLException {
        this.theResultSet.updateRowId(columnIndex, x);
    }

    public void updateRowId(final String columnLabel, final RowId x)
        throws SQLException {
        this.theResultSet.updateRowId(columnLabel, x);
    }

    public void updateSQLXML(final int columnIndex, final SQLXML xmlObject)
        throws SQLException {
        this.theResultSet.updateSQLXML(columnIndex, xmlObject);
    }

    public void updateSQLXML(final String columnLabel,
                             final SQLXML xmlObject) throws SQLException {
        this.theResultSet.updateSQLXML(columnLabel, xmlObject);
    }


    /**
     * Asks the wrapped set to convert the column to the requested class. Unsupported conversions
     * throw SQLException from the inner set, and SQL NULL comes back as null.
     */
    public <T> T getObject(final int columnIndex, final Class<T> type)
        throws SQLException {
        return this.theResultSet.getObject(columnIndex, type);
    }

    public <T> T getObject(final String columnLabel, final Class<T> type)
        throws SQLException {
        return this.theResultSet.getObject(columnLabel, type);
    }

}
