/*
 * Wraps a JDBC ResultSet so that reading it can be measured. Nearly every ResultSet call is
 * forwarded unchanged to the wrapped result set. next() also counts the rows it successfully
 * advances over. The constructor fixes how long creation took. The first recordData call, made
 * from close(), measures the time from creation to that moment and reports it once, together with
 * the row count, to both the inherited logger and the inherited collector. The producer is told
 * about the close afterwards, and getStatement hands back that producer when it is itself a
 * Statement.
 */
package com.ibm.team.repository.service.internal.db.jdbc4wrappers.stat;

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
 * Instrumentation-enabled wrapper class for ResultSets.
 */
public class ResultSetStatWrapper extends AbstractStatWrapper implements ResultSet {

	/**
	 * Producer of this wrapper. close() notifies it through resultSetClosed, and getStatement
	 * returns it in place of the driver's statement when it implements Statement.
	 */
	private final ResultSetProducer creator;
	/**
	 * Wrapped result set that receives the forwarded calls. It is final, so one wrapper always
	 * fronts the same underlying object for its whole life.
	 */
	private final ResultSet theResultSet;
	/**
	 * SQL text handed unchanged to collect when the statistics are recorded.
	 */
	private final String sql;
	/**
	 * Time between the operation start passed to the constructor and the inherited creation start,
	 * clamped so it is never negative.
	 */
	private final long creationDuration;
	/**
	 * One-shot guard. Once set, later recordData calls report nothing, so closing twice does not
	 * double-count the same result set.
	 */
	private boolean recordedData = false;
	/**
	 * Number of successful next() calls. Scrolling methods such as previous, absolute, first, last
	 * and relative leave it unchanged.
	 */
	private int rowSetSize = 0;

	/**
	 * Simple constructor
	 * @param creator  the thing that created this object
	 * @param rs       the resultSet to wrap
	 * @param sql      the SQL (may be null)
	 * @param operationStart the time the operation (creation) started
	 */
	public ResultSetStatWrapper(ResultSetProducer creator, ResultSet rs, String sql,long operationStart) {
		// The superclass constructor has already run before this body, so getCreationStart below
		// reads state the superclass set up.
		this.creator = creator;
		this.theResultSet = rs;
		this.sql = sql;
		// Creation time is measured from the caller's start mark up to the wrapper's own creation
		// start. For example, operationStart 1000 and creation start 1250 give 250.
		long duration = super.getCreationStart()-operationStart;
		// A start mark later than the creation start, for example 1300 against 1250, would give
		// -50, so the value is clamped to 0 rather than stored negative.
		if (duration<0L)
			duration=0L;
		this.creationDuration = duration;
	}

	/**
	 * Reports fetch time and row count at most once per wrapper. close() calls it from its finally
	 * block, so it runs even when the wrapped close fails.
	 */
	void recordData() {
		if (!recordedData) {
			// The flag is set before any measurement, so a second call returns at once even if
			// logging below throws.
			recordedData = true ;
			long now = now();
			// Fetch time runs from the creation start to now. For example, a creation start of
			// 1250 and now of 1900 give 650. It is clamped to 0 if the clock reads earlier than
			// the start.
			long fetchDuration = now-super.getCreationStart();
			if (fetchDuration<0L)
				fetchDuration = 0L;
			// next() stops counting once the count is negative, which can happen only if it
			// wrapped past Integer.MAX_VALUE. Such a count is reported as 0 rather than as a
			// negative size.
			if (rowSetSize<0) rowSetSize=0;
			// The logger receives the fetch time after conversion by timeToMilliseconds. The
			// collect call below receives both raw durations narrowed to int, plus the SQL and the
			// row count.
			sqlTxLogger.logResultSetTime(timeToMilliseconds(fetchDuration), rowSetSize);
			collect(sql,(int)creationDuration,(int)fetchDuration,rowSetSize);
		}
	}

	
	/**
	 * Absolute positioning goes straight to the wrapped set and does not touch rowSetSize. Jumping
	 * to row 50 and then calling next() adds only one to the count.
	 */
	@Override
	public boolean absolute(int row) throws SQLException {
		return this.theResultSet.absolute(row);
	}

	@Override
	public void afterLast() throws SQLException {
		// Moving the cursor past the end is not counted as reading rows. Only next() changes
		// rowSetSize.
		this.theResultSet.afterLast();
	}

	@Override
	public void beforeFirst() throws SQLException {
		// Rewinding does not reset rowSetSize. Reading the rows again with next() adds them to the
		// count a second time.
		this.theResultSet.beforeFirst();
	}

	@Override
	public void cancelRowUpdates() throws SQLException {
		// Forwarded as is. Update-related calls play no part in the statistics this wrapper
		// gathers.
		this.theResultSet.cancelRowUpdates();
	}

	@Override
	public void clearWarnings() throws SQLException {
		// Warnings live on the wrapped result set, so clearing them here clears them there too.
		this.theResultSet.clearWarnings();
	}

	@Override
	public void close() throws SQLException {
		try {
			this.theResultSet.close();
		} finally {
			// Statistics are recorded before the producer is notified, so the data is already
			// reported by the time the producer learns of the close.
			recordData();
			// Runs after recordData. If recordData throws, the producer is not notified.
			this.creator.resultSetClosed(this);
		}

	}

	@Override
	public void deleteRow() throws SQLException {
		// Row deletion is forwarded. rowSetSize counts rows reached by next(), not rows still
		// present, so it is not reduced.
		this.theResultSet.deleteRow();

	}

	@Override
	public int findColumn(String columnName) throws SQLException {
		// Column lookup is resolved entirely by the wrapped result set. Invalid names surface as
		// its SQLException.
		return this.theResultSet.findColumn(columnName);
	}

	@Override
	public boolean first() throws SQLException {
		// Moving to the first row does not count as a read, even on a result set where next() was
		// never called.
		return this.theResultSet.first();
	}

	@Override
	public Array getArray(int i) throws SQLException {
		// Value getters from here on forward the column index or label unchanged. They leave
		// timing and row counting alone and return the driver's own objects.
		return this.theResultSet.getArray(i);
	}

	@Override
	public Array getArray(String colName) throws SQLException {
		return this.theResultSet.getArray(colName);
	}

	@Override
	public InputStream getAsciiStream(int columnIndex) throws SQLException {
		return this.theResultSet.getAsciiStream(columnIndex);
	}

	@Override
	public InputStream getAsciiStream(String columnName) throws SQLException {
		return this.theResultSet.getAsciiStream(columnName);
	}

	@Override
	@Deprecated
	public BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException {
		return this.theResultSet.getBigDecimal(columnIndex, scale);
	}

	@Override
	public BigDecimal getBigDecimal(int columnIndex) throws SQLException {
		return this.theResultSet.getBigDecimal(columnIndex);
	}

	@Override
	@Deprecated
	public BigDecimal getBigDecimal(String columnName, int scale) throws SQLException {
		return this.theResultSet.getBigDecimal(columnName, scale);
	}

	@Override
	public BigDecimal getBigDecimal(String columnName) throws SQLException {
		return this.theResultSet.getBigDecimal(columnName);
	}

	@Override
	public InputStream getBinaryStream(int columnIndex) throws SQLException {
		// Returns the wrapped result set's stream directly. Reading from it is not timed, and only
		// the time up to close() is measured.
		return this.theResultSet.getBinaryStream(columnIndex);
	}

	@Override
	public InputStream getBinaryStream(String columnName) throws SQLException {
		return this.theResultSet.getBinaryStream(columnName);
	}

	@Override
	public Blob getBlob(int i) throws SQLException {
		return this.theResultSet.getBlob(i);
	}

	@Override
	public Blob getBlob(String colName) throws SQLException {
		return this.theResultSet.getBlob(colName);
	}

	@Override
	public boolean getBoolean(int columnIndex) throws SQLException {
		return this.theResultSet.getBoolean(columnIndex);
	}

	@Override
	public boolean getBoolean(String columnName) throws SQLException {
		return this.theResultSet.getBoolean(columnName);
	}

	@Override
	public byte getByte(int columnIndex) throws SQLException {
		return this.theResultSet.getByte(columnIndex);
	}

	@Override
	public byte getByte(String columnName) throws SQLException {
		return this.theResultSet.getByte(columnName);
	}

	@Override
	public byte[] getBytes(int columnIndex) throws SQLException {
		return this.theResultSet.getBytes(columnIndex);
	}

	@Override
	public byte[] getBytes(String columnName) throws SQLException {
		return this.theResultSet.getBytes(columnName);
	}

	@Override
	public Reader getCharacterStream(int columnIndex) throws SQLException {
		return this.theResultSet.getCharacterStream(columnIndex);
	}

	@Override
	public Reader getCharacterStream(String columnName) throws SQLException {
		return this.theResultSet.getCharacterStream(columnName);
	}

	@Override
	public Clob getClob(int i) throws SQLException {
		return this.theResultSet.getClob(i);
	}

	@Override
	public Clob getClob(String colName) throws SQLException {
		return this.theResultSet.getClob(colName);
	}

	@Override
	public int getConcurrency() throws SQLException {
		// Cursor metadata such as concurrency, type, fetch direction and holdability all come from
		// the wrapped result set.
		return this.theResultSet.getConcurrency();
	}

	@Override
	public String getCursorName() throws SQLException {
		return this.theResultSet.getCursorName();
	}

	@Override
	public Date getDate(int columnIndex, Calendar cal) throws SQLException {
		return this.theResultSet.getDate(columnIndex, cal);
	}

	@Override
	public Date getDate(int columnIndex) throws SQLException {
		return this.theResultSet.getDate(columnIndex);
	}

	@Override
	public Date getDate(String columnName, Calendar cal) throws SQLException {
		return this.theResultSet.getDate(columnName, cal);
	}

	@Override
	public Date getDate(String columnName) throws SQLException {
		return this.theResultSet.getDate(columnName);
	}

	@Override
	public double getDouble(int columnIndex) throws SQLException {
		return this.theResultSet.getDouble(columnIndex);
	}

	@Override
	public double getDouble(String columnName) throws SQLException {
		return this.theResultSet.getDouble(columnName);
	}

	@Override
	public int getFetchDirection() throws SQLException {
		return this.theResultSet.getFetchDirection();
	}

	@Override
	public int getFetchSize() throws SQLException {
		// Reports the driver's fetch size hint, which has no link to the rowSetSize counter.
		return this.theResultSet.getFetchSize();
	}

	@Override
	public float getFloat(int columnIndex) throws SQLException {
		return this.theResultSet.getFloat(columnIndex);
	}

	@Override
	public float getFloat(String columnName) throws SQLException {
		return this.theResultSet.getFloat(columnName);
	}

	@Override
	public int getInt(int columnIndex) throws SQLException {
		return this.theResultSet.getInt(columnIndex);
	}

	@Override
	public int getInt(String columnName) throws SQLException {
		return this.theResultSet.getInt(columnName);
	}

	@Override
	public long getLong(int columnIndex) throws SQLException {
		return this.theResultSet.getLong(columnIndex);
	}

	@Override
	public long getLong(String columnName) throws SQLException {
		return this.theResultSet.getLong(columnName);
	}

	@Override
	public ResultSetMetaData getMetaData() throws SQLException {
		// The metadata object comes from the wrapped result set and is not wrapped itself.
		return this.theResultSet.getMetaData();
	}

	@Override
	public Object getObject(int i, Map map) throws SQLException {
		// The raw Map type-map is passed straight through. No generic checking is added here.
		return this.theResultSet.getObject(i, map);
	}

	@Override
	public Object getObject(int columnIndex) throws SQLException {
		return this.theResultSet.getObject(columnIndex);
	}

	@Override
	public Object getObject(String colName, Map map) throws SQLException {
		return this.theResultSet.getObject(colName, map);
	}

	@Override
	public Object getObject(String columnName) throws SQLException {
		return this.theResultSet.getObject(columnName);
	}

	@Override
	public Ref getRef(int i) throws SQLException {
		return this.theResultSet.getRef(i);
	}

	@Override
	public Ref getRef(String colName) throws SQLException {
		return this.theResultSet.getRef(colName);
	}

	@Override
	public int getRow() throws SQLException {
		// Returns the driver's cursor position, which can differ from rowSetSize once scrolling
		// methods have moved the cursor.
		return this.theResultSet.getRow();
	}

	@Override
	public short getShort(int columnIndex) throws SQLException {
		return this.theResultSet.getShort(columnIndex);
	}

	@Override
	public short getShort(String columnName) throws SQLException {
		return this.theResultSet.getShort(columnName);
	}

	@Override
	public Statement getStatement() throws SQLException {
		// If the creator is a (wrapping) statement, return it instead of the underlying one.
		if (creator instanceof Statement) {
			return (Statement) creator;
		} else {
			// Reached when the producer is not a Statement. The caller then gets whatever the
			// wrapped result set reports, which bypasses any wrapper around it.
			return this.theResultSet.getStatement();
		}
	}

	@Override
	public String getString(int columnIndex) throws SQLException {
		return this.theResultSet.getString(columnIndex);
	}

	@Override
	public String getString(String columnName) throws SQLException {
		return this.theResultSet.getString(columnName);
	}

	@Override
	public Time getTime(int columnIndex, Calendar cal) throws SQLException {
		return this.theResultSet.getTime(columnIndex, cal);
	}

	@Override
	public Time getTime(int columnIndex) throws SQLException {
		return this.theResultSet.getTime(columnIndex);
	}

	@Override
	public Time getTime(String columnName, Calendar cal) throws SQLException {
		return this.theResultSet.getTime(columnName, cal);
	}

	@Override
	public Time getTime(String columnName) throws SQLException {
		return this.theResultSet.getTime(columnName);
	}

	@Override
	public Timestamp getTimestamp(int columnIndex, Calendar cal) throws SQLException {
		return this.theResultSet.getTimestamp(columnIndex, cal);
	}

	@Override
	public Timestamp getTimestamp(int columnIndex) throws SQLException {
		return this.theResultSet.getTimestamp(columnIndex);
	}

	@Override
	public Timestamp getTimestamp(String columnName, Calendar cal) throws SQLException {
		return this.theResultSet.getTimestamp(columnName, cal);
	}

	@Override
	public Timestamp getTimestamp(String columnName) throws SQLException {
		return this.theResultSet.getTimestamp(columnName);
	}

	@Override
	public int getType() throws SQLException {
		return this.theResultSet.getType();
	}

	@Override
	@Deprecated
	public InputStream getUnicodeStream(int columnIndex) throws SQLException {
		// A deprecated overload kept because the interface declares it. It is forwarded as is.
		return this.theResultSet.getUnicodeStream(columnIndex);
	}

	@Override
	@Deprecated
	public InputStream getUnicodeStream(String columnName) throws SQLException {
		return this.theResultSet.getUnicodeStream(columnName);
	}

	@Override
	public URL getURL(int columnIndex) throws SQLException {
		return this.theResultSet.getURL(columnIndex);
	}

	@Override
	public URL getURL(String columnName) throws SQLException {
		return this.theResultSet.getURL(columnName);
	}

	@Override
	public SQLWarning getWarnings() throws SQLException {
		return this.theResultSet.getWarnings();
	}

	@Override
	public void insertRow() throws SQLException {
		// Inserting a row is forwarded. rowSetSize counts rows advanced over by next(), so
		// inserted rows are not included.
		this.theResultSet.insertRow();
	}

	@Override
	public boolean isAfterLast() throws SQLException {
		return this.theResultSet.isAfterLast();
	}

	@Override
	public boolean isBeforeFirst() throws SQLException {
		return this.theResultSet.isBeforeFirst();
	}

	@Override
	public boolean isFirst() throws SQLException {
		return this.theResultSet.isFirst();
	}

	@Override
	public boolean isLast() throws SQLException {
		// Checking the position never moves the cursor, so it has no effect on the row count.
		return this.theResultSet.isLast();
	}

	@Override
	public boolean last() throws SQLException {
		// Jumping to the last row skips counting. A caller that uses last() and then getRow() sees
		// a row number while rowSetSize stays unchanged.
		return this.theResultSet.last();
	}

	@Override
	public void moveToCurrentRow() throws SQLException {
		this.theResultSet.moveToCurrentRow();
	}

	@Override
	public void moveToInsertRow() throws SQLException {
		// Moving to the insert row and back goes through the wrapped result set and leaves the
		// counter alone.
		this.theResultSet.moveToInsertRow();
	}

	/**
	 * The one navigation method that feeds statistics. It forwards the call and counts each true
	 * result. With three rows, next() returns true three times and false once, giving rowSetSize
	 * 3.
	 */
	@Override
	public boolean next() throws SQLException {
		boolean result = this.theResultSet.next();
		// The count grows only on a true result and only while it is non-negative. An exhausted
		// cursor adds nothing, and a count that wrapped negative stays as it is.
		if (result && rowSetSize>=0)
			rowSetSize++;
		return result;
	}

	@Override
	public boolean previous() throws SQLException {
		// Moving backwards does not decrement rowSetSize. Calling next() again over rows already
		// seen counts them again.
		return this.theResultSet.previous();
	}

	@Override
	public void refreshRow() throws SQLException {
		// Re-reading the current row from the database is forwarded without counting it as a
		// fetch.
		this.theResultSet.refreshRow();
	}

	@Override
	public boolean relative(int rows) throws SQLException {
		// Relative moves of any sign or size do not change the counter, just like absolute().
		return this.theResultSet.relative(rows);
	}

	@Override
	public boolean rowDeleted() throws SQLException {
		return this.theResultSet.rowDeleted();
	}

	@Override
	public boolean rowInserted() throws SQLException {
		return this.theResultSet.rowInserted();
	}

	@Override
	public boolean rowUpdated() throws SQLException {
		return this.theResultSet.rowUpdated();
	}

	@Override
	public void setFetchDirection(int direction) throws SQLException {
		// Fetch direction and size are driver hints. They are set on the wrapped result set and
		// not recorded anywhere in this wrapper.
		this.theResultSet.setFetchDirection(direction);
	}

	@Override
	public void setFetchSize(int rows) throws SQLException {
		this.theResultSet.setFetchSize(rows);

	}

	@Override
	public void updateArray(int columnIndex, Array x) throws SQLException {
		// Updater methods from here on forward the column and value unchanged. They add no timing
		// and do not affect recordData.
		this.theResultSet.updateArray(columnIndex, x);

	}

	@Override
	public void updateArray(String columnName, Array x) throws SQLException {
		this.theResultSet.updateArray(columnName, x);

	}

	@Override
	public void updateAsciiStream(int columnIndex, InputStream x, int length) throws SQLException {
		// The int-length stream updaters pass the length through unchanged. The long-length and
		// no-length overloads further down do the same.
		this.theResultSet.updateAsciiStream(columnIndex, x, length);
	}

	@Override
	public void updateAsciiStream(String columnName, InputStream x, int length) throws SQLException {
		this.theResultSet.updateAsciiStream(columnName, x, length);
	}

	@Override
	public void updateBigDecimal(int columnIndex, BigDecimal x) throws SQLException {
		this.theResultSet.updateBigDecimal(columnIndex, x);

	}

	@Override
	public void updateBigDecimal(String columnName, BigDecimal x) throws SQLException {
		this.theResultSet.updateBigDecimal(columnName, x);

	}

	@Override
	public void updateBinaryStream(int columnIndex, InputStream x, int length) throws SQLException {
		this.theResultSet.updateBinaryStream(columnIndex, x, length);

	}

	@Override
	public void updateBinaryStream(String columnName, InputStream x, int length) throws SQLException {
		this.theResultSet.updateBinaryStream(columnName, x, length);

	}

	@Override
	public void updateBlob(int columnIndex, Blob x) throws SQLException {
		this.theResultSet.updateBlob(columnIndex, x);

	}

	@Override
	public void updateBlob(String columnName, Blob x) throws SQLException {
		this.theResultSet.updateBlob(columnName, x);

	}

	@Override
	public void updateBoolean(int columnIndex, boolean x) throws SQLException {
		// Primitive updaters pass their values unchanged. Any conversion error is raised by the
		// wrapped result set.
		this.theResultSet.updateBoolean(columnIndex, x);

	}

	@Override
	public void updateBoolean(String columnName, boolean x) throws SQLException {
		this.theResultSet.updateBoolean(columnName, x);

	}

	@Override
	public void updateByte(int columnIndex, byte x) throws SQLException {
		this.theResultSet.updateByte(columnIndex, x);

	}

	@Override
	public void updateByte(String columnName, byte x) throws SQLException {
		this.theResultSet.updateByte(columnName, x);

	}

	@Override
	public void updateBytes(int columnIndex, byte[] x) throws SQLException {
		this.theResultSet.updateBytes(columnIndex, x);

	}

	@Override
	public void updateBytes(String columnName, byte[] x) throws SQLException {
		this.theResultSet.updateBytes(columnName, x);

	}

	@Override
	public void updateCharacterStream(int columnIndex, Reader x, int length) throws SQLException {
		this.theResultSet.updateCharacterStream(columnIndex, x, length);

	}

	@Override
	public void updateCharacterStream(String columnName, Reader reader, int length) throws SQLException {
		this.theResultSet.updateCharacterStream(columnName, reader, length);
	}

	@Override
	public void updateClob(int columnIndex, Clob x) throws SQLException {
		this.theResultSet.updateClob(columnIndex, x);
	}

	@Override
	public void updateClob(String columnName, Clob x) throws SQLException {
		this.theResultSet.updateClob(columnName, x);
	}

	@Override
	public void updateDate(int columnIndex, Date x) throws SQLException {
		this.theResultSet.updateDate(columnIndex, x);

	}

	@Override
	public void updateDate(String columnName, Date x) throws SQLException {
		this.theResultSet.updateDate(columnName, x);

	}

	@Override
	public void updateDouble(int columnIndex, double x) throws SQLException {
		this.theResultSet.updateDouble(columnIndex, x);

	}

	@Override
	public void updateDouble(String columnName, double x) throws SQLException {
		this.theResultSet.updateDouble(columnName, x);

	}

	@Override
	public void updateFloat(int columnIndex, float x) throws SQLException {
		this.theResultSet.updateFloat(columnIndex, x);

	}

	@Override
	public void updateFloat(String columnName, float x) throws SQLException {
		this.theResultSet.updateFloat(columnName, x);

	}

	@Override
	public void updateInt(int columnIndex, int x) throws SQLException {
		this.theResultSet.updateInt(columnIndex, x);

	}

	@Override
	public void updateInt(String columnName, int x) throws SQLException {
		this.theResultSet.updateInt(columnName, x);

	}

	@Override
	public void updateLong(int columnIndex, long x) throws SQLException {
		this.theResultSet.updateLong(columnIndex, x);

	}

	@Override
	public void updateLong(String columnName, long x) throws SQLException {
		this.theResultSet.updateLong(columnName, x);

	}

	@Override
	public void updateNull(int columnIndex) throws SQLException {
		// Setting a column to SQL NULL is forwarded. wasNull() later reports the wrapped result
		// set's state.
		this.theResultSet.updateNull(columnIndex);

	}

	@Override
	public void updateNull(String columnName) throws SQLException {
		this.theResultSet.updateNull(columnName);

	}

	@Override
	public void updateObject(int columnIndex, Object x, int scale) throws SQLException {
		// The scale argument reaches the wrapped result set as given. No range check is done here.
		this.theResultSet.updateObject(columnIndex, x, scale);

	}

	@Override
	public void updateObject(int columnIndex, Object x) throws SQLException {
		this.theResultSet.updateObject(columnIndex, x);

	}

	@Override
	public void updateObject(String columnName, Object x, int scale) throws SQLException {
		this.theResultSet.updateObject(columnName, x, scale);

	}

	@Override
	public void updateObject(String columnName, Object x) throws SQLException {
		this.theResultSet.updateObject(columnName, x);
	}

	@Override
	public void updateRef(int columnIndex, Ref x) throws SQLException {
		this.theResultSet.updateRef(columnIndex, x);

	}

	@Override
	public void updateRef(String columnName, Ref x) throws SQLException {
		this.theResultSet.updateRef(columnName, x);

	}

	@Override
	public void updateRow() throws SQLException {
		// Pushes the pending updates through the wrapped result set. The statistics kept here are
		// not affected.
		this.theResultSet.updateRow();

	}

	@Override
	public void updateShort(int columnIndex, short x) throws SQLException {
		this.theResultSet.updateShort(columnIndex, x);

	}

	@Override
	public void updateShort(String columnName, short x) throws SQLException {
		this.theResultSet.updateShort(columnName, x);

	}

	@Override
	public void updateString(int columnIndex, String x) throws SQLException {
		this.theResultSet.updateString(columnIndex, x);

	}

	@Override
	public void updateString(String columnName, String x) throws SQLException {
		this.theResultSet.updateString(columnName, x);

	}

	@Override
	public void updateTime(int columnIndex, Time x) throws SQLException {
		this.theResultSet.updateTime(columnIndex, x);

	}

	@Override
	public void updateTime(String columnName, Time x) throws SQLException {
		this.theResultSet.updateTime(columnName, x);
	}

	@Override
	public void updateTimestamp(int columnIndex, Timestamp x) throws SQLException {
		this.theResultSet.updateTimestamp(columnIndex, x);
	}

	@Override
	public void updateTimestamp(String columnName, Timestamp x) throws SQLException {
		this.theResultSet.updateTimestamp(columnName, x);

	}

	@Override
	public boolean wasNull() throws SQLException {
		// Refers to the last getter call made on the wrapped result set. Because every getter
		// forwards, the answer matches what the caller just read through this wrapper.
		return this.theResultSet.wasNull();
	}

	@Override
	public int getHoldability() throws SQLException {
		return this.theResultSet.getHoldability();
	}

	@Override
	public Reader getNCharacterStream(int columnIndex) throws SQLException {
		// The N-prefixed getters are forwarded in the same way as the other value getters, with no
		// counting or timing.
		return this.theResultSet.getNCharacterStream(columnIndex);
	}

	@Override
	public Reader getNCharacterStream(String columnLabel) throws SQLException {
		return this.theResultSet.getNCharacterStream(columnLabel);
	}

	@Override
	public NClob getNClob(int columnIndex) throws SQLException {
		return this.theResultSet.getNClob(columnIndex);
	}

	@Override
	public NClob getNClob(String columnLabel) throws SQLException {
		return this.theResultSet.getNClob(columnLabel);
	}

	@Override
	public String getNString(int columnIndex) throws SQLException {
		return this.theResultSet.getNString(columnIndex);
	}

	@Override
	public String getNString(String columnLabel) throws SQLException {
		return this.theResultSet.getNString(columnLabel);
	}

	@Override
	public RowId getRowId(int columnIndex) throws SQLException {
		// RowId values come directly from the wrapped result set.
		return this.theResultSet.getRowId(columnIndex);
	}

	@Override
	public RowId getRowId(String columnLabel) throws SQLException {
		return this.theResultSet.getRowId(columnLabel);
	}

	@Override
	public SQLXML getSQLXML(int columnIndex) throws SQLException {
		return this.theResultSet.getSQLXML(columnIndex);
	}

	@Override
	public SQLXML getSQLXML(String columnLabel) throws SQLException {
		return this.theResultSet.getSQLXML(columnLabel);
	}

	@Override
	public boolean isClosed() throws SQLException {
		// Reports the wrapped result set's state. It can be true before recordData has run only if
		// something closed the wrapped result set without going through close() here.
		return this.theResultSet.isClosed();
	}

	@Override
	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		// Delegates to the wrapped result set, so a query about this wrapper's own class is
		// answered by that object, not by this wrapper.
		return this.theResultSet.isWrapperFor(iface);
	}

	@Override
	public <T> T unwrap(Class<T> iface) throws SQLException {
		// Never returns this wrapper. The wrapped result set decides what to return, so code that
		// unwraps to a vendor type gets an object whose calls are not counted.
		return this.theResultSet.unwrap(iface);
	}

	@Override
	public void updateAsciiStream(int columnIndex, InputStream x, long length) throws SQLException {
		// The long-length and no-length stream updaters are forwarded in the same way as the
		// int-length ones above.
		this.theResultSet.updateAsciiStream(columnIndex, x, length);
	}

	@Override
	public void updateAsciiStream(int columnIndex, InputStream x) throws SQLException {
		this.theResultSet.updateAsciiStream(columnIndex, x);
	}

	@Override
	public void updateAsciiStream(String columnLabel, InputStream x, long length) throws SQLException {
		this.theResultSet.updateAsciiStream(columnLabel, x, length);
	}

	@Override
	public void updateAsciiStream(String columnLabel, InputStream x) throws SQLException {
		this.theResultSet.updateAsciiStream(columnLabel, x);
	}

	@Override
	public void updateBinaryStream(int columnIndex, InputStream x, long length) throws SQLException {
		this.theResultSet.updateBinaryStream(columnIndex, x, length);
	}

	@Override
	public void updateBinaryStream(int columnIndex, InputStream x) throws SQLException {
		this.theResultSet.updateBinaryStream(columnIndex, x);
	}

	@Override
	public void updateBinaryStream(String columnLabel, InputStream x, long length) throws SQLException {
		this.theResultSet.updateBinaryStream(columnLabel, x, length);
	}

	@Override
	public void updateBinaryStream(String columnLabel, InputStream x) throws SQLException {
		this.theResultSet.updateBinaryStream(columnLabel, x);
	}

	@Override
	public void updateBlob(int columnIndex, InputStream inputStream, long length) throws SQLException {
		// InputStream-based Blob updaters pass the stream through as given. Whether the stream is
		// consumed and closed is left to the wrapped result set.
		this.theResultSet.updateBlob(columnIndex, inputStream, length);
	}

	@Override
	public void updateBlob(int columnIndex, InputStream inputStream) throws SQLException {
		this.theResultSet.updateBlob(columnIndex, inputStream);
	}

	@Override
	public void updateBlob(String columnLabel, InputStream inputStream, long length) throws SQLException {
		this.theResultSet.updateBlob(columnLabel, inputStream, length);
	}

	@Override
	public void updateBlob(String columnLabel, InputStream inputStream) throws SQLException {
		this.theResultSet.updateBlob(columnLabel, inputStream);
	}

	@Override
	public void updateCharacterStream(int columnIndex, Reader x, long length) throws SQLException {
		this.theResultSet.updateCharacterStream(columnIndex, x, length);
	}

	@Override
	public void updateCharacterStream(int columnIndex, Reader x) throws SQLException {
		this.theResultSet.updateCharacterStream(columnIndex, x);
	}

	@Override
	public void updateCharacterStream(String columnLabel, Reader reader, long length) throws SQLException {
		this.theResultSet.updateCharacterStream(columnLabel, reader, length);
	}

	@Override
	public void updateCharacterStream(String columnLabel, Reader reader) throws SQLException {
		this.theResultSet.updateCharacterStream(columnLabel, reader);
	}

	@Override
	public void updateClob(int columnIndex, Reader reader, long length) throws SQLException {
		this.theResultSet.updateClob(columnIndex, reader, length);
	}

	@Override
	public void updateClob(int columnIndex, Reader reader) throws SQLException {
		this.theResultSet.updateClob(columnIndex, reader);
	}

	@Override
	public void updateClob(String columnLabel, Reader reader, long length) throws SQLException {
		this.theResultSet.updateClob(columnLabel, reader, length);
	}

	@Override
	public void updateClob(String columnLabel, Reader reader) throws SQLException {
		this.theResultSet.updateClob(columnLabel, reader);
	}

	@Override
	public void updateNCharacterStream(int columnIndex, Reader x, long length) throws SQLException {
		// The N-prefixed stream and NClob updaters are also forwarded unchanged.
		this.theResultSet.updateNCharacterStream(columnIndex, x, length);
	}

	@Override
	public void updateNCharacterStream(int columnIndex, Reader x) throws SQLException {
		this.theResultSet.updateNCharacterStream(columnIndex, x);
	}

	@Override
	public void updateNCharacterStream(String columnLabel, Reader reader, long length) throws SQLException {
		this.theResultSet.updateNCharacterStream(columnLabel, reader, length);
	}

	@Override
	public void updateNCharacterStream(String columnLabel, Reader reader) throws SQLException {
		this.theResultSet.updateNCharacterStream(columnLabel, reader);
	}

	@Override
	public void updateNClob(int columnIndex, NClob clob) throws SQLException {
		this.theResultSet.updateNClob(columnIndex, clob);
	}

	@Override
	public void updateNClob(int columnIndex, Reader reader, long length) throws SQLException {
		this.theResultSet.updateNClob(columnIndex, reader, length);
	}

	@Override
	public void updateNClob(int columnIndex, Reader reader) throws SQLException {
		this.theResultSet.updateNClob(columnIndex, reader);
	}

	@Override
	public void updateNClob(String columnLabel, NClob clob) throws SQLException {
		this.theResultSet.updateNClob(columnLabel, clob);
	}

	@Override
	public void updateNClob(String columnLabel, Reader reader, long length) throws SQLException {
		this.theResultSet.updateNClob(columnLabel, reader, length);
	}

	@Override
	public void updateNClob(String columnLabel, Reader reader) throws SQLException {
		this.theResultSet.updateNClob(columnLabel, reader);
	}

	@Override
	public void updateNString(int columnIndex, String string) throws SQLException {
		this.theResultSet.updateNString(columnIndex, string);
	}

	@Override
	public void updateNString(String columnLabel, String string) throws SQLException {
		this.theResultSet.updateNString(columnLabel, string);
	}

	@Override
	public void updateRowId(int columnIndex, RowId x) throws SQLException {
		// RowId and SQLXML updaters are plain forwards with no statistics.
		this.theResultSet.updateRowId(columnIndex, x);
	}

	@Override
	public void updateRowId(String columnLabel, RowId x) throws SQLException {
		this.theResultSet.updateRowId(columnLabel, x);
	}

	@Override
	public void updateSQLXML(int columnIndex, SQLXML xmlObject) throws SQLException {
		this.theResultSet.updateSQLXML(columnIndex, xmlObject);
	}

	@Override
	public void updateSQLXML(String columnLabel, SQLXML xmlObject) throws SQLException {
		this.theResultSet.updateSQLXML(columnLabel, xmlObject);
	}

	@Override
	public <T> T getObject(int columnIndex, Class<T> type) throws SQLException {
		// The typed getObject overloads forward the target class unchanged. Conversion and any
		// failure happen in the wrapped result set.
		return this.theResultSet.getObject(columnIndex, type);
	}

	@Override
	public <T> T getObject(String columnLabel, Class<T> type) throws SQLException {
		return this.theResultSet.getObject(columnLabel, type);
	}
}
