/*
 * Runs the wrapped connection into Derby errors and checks what the error layer does with each
 * one. The SQLException still reaches the caller, a counter keyed by SQLState and first message
 * line goes up, and one event carrying the SQL and the exception goes to sqlExceptionLogger. Lock
 * timeouts and deadlocks, which DerbyProvider.isRetryable accepts, come back instead as an
 * UncheckedRepositoryException around a RetryableDatabaseException. Each test opens its own
 * in-memory database name so their tables do not collide.
 */
package com.ibm.team.repository.service.internal.db.jdbc4wrappers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.team.repository.common.RetryableDatabaseException;
import com.ibm.team.repository.service.internal.UncheckedRepositoryException;
import com.ibm.team.repository.service.internal.counters.CounterManager;
import com.ibm.team.repository.service.internal.counters.IScalarCounter;
import com.ibm.team.repository.service.internal.dataaccess.IErrorLogWrapper;

import java.lang.reflect.Proxy;
import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.log4j.Level;
import org.junit.Test;

public class ErrLogTest {

	/**
	 * Finds the counter the error path should raise: group "SQLState stats", unit "count", and a
	 * name built from the state and the first message line. For example, state 42X05 with message
	 * "a\nb" gives "(42X05) a". A counter not yet raised is created at zero.
	 */
	private static IScalarCounter sqlStateCounter(SQLException e) {
		String counterName = String.format("(%s) %s", e.getSQLState(), e.getMessage().split("\n")[0]);
		return CounterManager.INSTANCE.createScalarCounter("SQLState stats", counterName, "count");
	}

	@Test
	public void sqlErrorIsLoggedCountedAndThrownOn() throws Exception {
		String sql = "SELECT * FROM NO_SUCH_TABLE";
		try (Connection c = DerbyProvider.wrap(DerbyProvider.open("errlog"));
				Statement s = c.createStatement();
				LogCapture log = new LogCapture("sqlExceptionLogger")) {
			try {
				s.executeQuery(sql);
				fail("the query on a missing table ran");
			} catch (SQLException e) {
				assertEquals("42X05", e.getSQLState());
				// All counters live in the single CounterManager.INSTANCE for the JVM, so the
				// expected 1 assumes no earlier failure in this run had the same state and message
				// line.
				assertEquals(1L, sqlStateCounter(e).getValue());
				assertEquals(1, log.events.size());
				assertEquals(Level.INFO, log.events.get(0).getLevel());
				assertTrue(log.events.get(0).getRenderedMessage().contains(sql));
				assertSame(e, log.events.get(0).getThrowableInformation().getThrowable());
			}
		}
	}

	@Test
	public void batchAndPreparedStatementErrorsAreLoggedWithTheirOwnSql() throws Exception {
		try (Connection c = DerbyProvider.wrap(DerbyProvider.open("errbatch"));
				LogCapture log = new LogCapture("sqlExceptionLogger")) {
			try (Statement s = c.createStatement()) {
				s.execute("CREATE TABLE KEYED (N INT PRIMARY KEY)");
				s.addBatch("INSERT INTO KEYED VALUES (1)");
				s.executeBatch();
				s.addBatch("INSERT INTO KEYED VALUES (1)");
				try {
					s.executeBatch();
					fail("the duplicate key was inserted");
				} catch (BatchUpdateException e) {
					// The event text starts the way SqlExceptionUtils.getExceptionString builds
					// it, with the batched INSERT as its SQL, even though executeBatch takes no
					// SQL argument.
					assertTrue(log.events.get(0).getRenderedMessage().startsWith("SQL: INSERT INTO KEYED VALUES (1)\nParameters"));
				}
			}
			try (PreparedStatement ps = c.prepareStatement("INSERT INTO KEYED VALUES (?)")) {
				ps.clearBatch();
				ps.setInt(1, 1);
				try {
					ps.executeUpdate();
					fail("the duplicate key was inserted");
				} catch (SQLException e) {
					// Index 1, because the batch failure was event 0; the logged SQL is the
					// prepared text with its ? mark.
					assertTrue(log.events.get(1).getRenderedMessage().startsWith("SQL: INSERT INTO KEYED VALUES (?)\n"));
				}
			}
		}
	}

	@Test
	public void lockTimeoutIsThrownAsRetryableAndLoggedAsErrorUnlessLogModeIsOff() throws Exception {
		try (Connection holder = DerbyProvider.wrap(DerbyProvider.open("locks"));
				Connection waiter = DerbyProvider.wrap(DerbyProvider.open("locks"));
				LogCapture log = new LogCapture("sqlExceptionLogger")) {
			try (Statement s = holder.createStatement()) {
				s.execute("CREATE TABLE ACCOUNT (ID INT PRIMARY KEY, BALANCE INT)");
				s.execute("INSERT INTO ACCOUNT VALUES (1, 100)");
				// Derby's lock wait timeout is in seconds, so the waiter fails after about one
				// second.
				s.execute("CALL SYSCS_UTIL.SYSCS_SET_DATABASE_PROPERTY('derby.locks.waitTimeout', '1')");
				// With autocommit off, the UPDATE keeps its row lock until the rollback at the
				// end.
				holder.setAutoCommit(false);
				s.executeUpdate("UPDATE ACCOUNT SET BALANCE = 0 WHERE ID = 1");
			}
			try (Statement s = waiter.createStatement()) {
				SQLException timeout = updateLockedRow(s);
				assertEquals("40XL1", timeout.getSQLState());
				assertEquals(1, log.events.size());
				assertEquals(Level.ERROR, log.events.get(0).getLevel());

				IErrorLogWrapper errorLog = (IErrorLogWrapper) s;
				// Log mode is switched on the statement wrapper itself. The next failure is still
				// thrown and counted but not logged, so there is still one event while the counter
				// reaches 2.
				errorLog.setErrorLogMode(false);
				assertFalse(errorLog.getErrorLogMode());
				updateLockedRow(s);
				assertEquals(1, log.events.size());
				assertEquals(2L, sqlStateCounter(timeout).getValue());
			}
			holder.rollback();
		}
	}

	private static SQLException updateLockedRow(Statement s) throws SQLException {
		try {
			s.executeUpdate("UPDATE ACCOUNT SET BALANCE = 50 WHERE ID = 1");
			throw new AssertionError("the locked row was updated");
		} catch (UncheckedRepositoryException e) {
			// Two levels of wrapping: the unchecked exception carries the retryable one, and its
			// cause is the driver's SQLException. Any other type here fails with
			// ClassCastException.
			RetryableDatabaseException retryable = (RetryableDatabaseException) e.getCause();
			return (SQLException) retryable.getCause();
		}
	}

	@Test
	public void retryableChainedExceptionMakesTheErrorRetryable() throws Exception {
		// Only the chained exception has a state that DerbyProvider.isRetryable accepts, so the
		// expected UncheckedRepositoryException requires the chain from getNextException() to be
		// examined.
		SQLException failure = new SQLException("first", "XX000");
		failure.setNextException(new SQLException("deadlock", "40001"));
		// A proxy connection that throws this same failure from every method, with no database
		// behind it.
		Connection failing = (Connection) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { Connection.class }, (proxy, method, args) -> {
					throw failure;
				});
		try {
			DerbyProvider.wrap(failing).setReadOnly(true);
			fail("the failure was not thrown");
		} catch (UncheckedRepositoryException e) {
			// assertSame requires the driver's exception object itself, not a copy, at the bottom
			// of the chain.
			assertSame(failure, e.getCause().getCause());
		}
	}
}
