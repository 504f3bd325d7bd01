/*
 * Tests that a connection wrapped by DerbyProvider.wrap counts executions and rows for each SQL
 * text, skips commits and rollbacks when no statement has run, and tracks last use. The counts are
 * read from the shared CounterManager.INSTANCE, so exact values hold only while each asserted SQL
 * text runs in one test. Each test opens its own database name. Commit and rollback calls are
 * observed through a proxy connection that records them before passing them to Derby.
 */
package com.ibm.team.repository.service.internal.db.jdbc4wrappers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.team.repository.service.internal.counters.CounterManager;
import com.ibm.team.repository.service.internal.rdb.IJazzConnection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class StatTest {

	/**
	 * The commit test sets this system property to "false" and clears it in a finally block, so
	 * the other tests see it unset.
	 */
	private static final String OPTIMIZE = "com.ibm.team.repository.service.internal.optimize.commitRollbacks";

	/**
	 * Looks up the counter in the "SQL stats" group whose key is the exact SQL text, with unit
	 * "executions" or "rows".
	 */
	private static long sqlStat(String sql, String unit) {
		return CounterManager.INSTANCE.createScalarCounter("SQL stats", sql, unit).getValue();
	}

	@Test
	public void updatesAndQueriesAreCollectedWithTheirRows() throws Exception {
		String update = "UPDATE NUMBERS SET N = N + 1";
		String query = "SELECT N FROM NUMBERS WHERE N > ?";
		try (Connection c = DerbyProvider.wrap(DerbyProvider.open("stat"))) {
			try (Statement s = c.createStatement()) {
				s.execute("CREATE TABLE NUMBERS (N INT)");
				s.execute("INSERT INTO NUMBERS VALUES (1), (2), (3)");
				// an update has no result set: asking for one still leaves its execution counted
				assertNull(s.getResultSet());
				// The three-row INSERT reports 3 updated rows.
				assertEquals(3, s.getUpdateCount());
				// Adds one to each of the 3 rows, leaving 2, 3 and 4.
				assertEquals(3, s.executeUpdate(update));
			}
			assertEquals(1L, sqlStat("INSERT INTO NUMBERS VALUES (1), (2), (3)", "executions"));
			assertEquals(3L, sqlStat("INSERT INTO NUMBERS VALUES (1), (2), (3)", "rows"));
			assertEquals(1L, sqlStat(update, "executions"));
			assertEquals(3L, sqlStat(update, "rows"));

			try (PreparedStatement ps = c.prepareStatement(query)) {
				ps.setInt(1, 2);
				try (ResultSet rs = ps.executeQuery()) {
					while (rs.next()) {
					}
				}
				assertEquals(1L, sqlStat(query, "executions"));
				// With parameter 2, only the rows 3 and 4 match, so 2 rows are counted.
				assertEquals(2L, sqlStat(query, "rows"));

				// a result set left open is recorded when its statement closes
				ps.setInt(1, 3);
				// With parameter 3, only the row 4 matches, and it is read once.
				ResultSet open = ps.executeQuery();
				open.next();
			}
			assertEquals(2L, sqlStat(query, "executions"));
			// The second run adds 1 row to the earlier 2, making 3.
			assertEquals(3L, sqlStat(query, "rows"));
		}
	}

	@Test
	public void eachBatchIsCollectedUnderItsOwnSqlWithTheRowsItReports() throws Exception {
		String insert = "INSERT INTO BATCHED VALUES (?)";
		try (Connection c = DerbyProvider.wrap(DerbyProvider.open("batches"))) {
			try (Statement s = c.createStatement()) {
				s.execute("CREATE TABLE BATCHED (N INT)");
				s.addBatch("INSERT INTO BATCHED VALUES (1)");
				// A batch of one statement is counted under that statement's own SQL.
				s.executeBatch();
				s.addBatch("INSERT INTO BATCHED VALUES (2)");
				s.addBatch("INSERT INTO BATCHED VALUES (3)");
				s.executeBatch();
			}
			assertEquals(1L, sqlStat("CREATE TABLE BATCHED (N INT)", "executions"));
			assertEquals(1L, sqlStat("INSERT INTO BATCHED VALUES (1)", "executions"));
			// A batch of two statements is keyed by their SQL joined with a tab, and its 2 rows
			// are one for each insert.
			assertEquals(2L, sqlStat("INSERT INTO BATCHED VALUES (2)\tINSERT INTO BATCHED VALUES (3)", "rows"));

			// clearBatch() leaves a prepared statement its SQL
			try (PreparedStatement ps = c.prepareStatement(insert)) {
				ps.setInt(1, 4);
				ps.addBatch();
				ps.executeBatch();
				ps.clearBatch();
				ps.setInt(1, 5);
				ps.addBatch();
				ps.executeBatch();
			}
			// Both runs of the prepared batch are counted under the same SQL, with one row each.
			assertEquals(2L, sqlStat(insert, "executions"));
			assertEquals(2L, sqlStat(insert, "rows"));
		}

		// a driver that reports no row counts for a batch adds no rows
		Statement noCounts = (Statement) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { Statement.class }, (proxy, method, args) -> method.getName().equals("executeBatch")
						? new int[] { Statement.SUCCESS_NO_INFO, Statement.SUCCESS_NO_INFO } : null);
		// Every Connection method returns the statement proxy, so createStatement hands back
		// noCounts. Its executeBatch returns only SUCCESS_NO_INFO, and every other method returns
		// null.
		Connection driver = (Connection) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { Connection.class }, (proxy, method, args) -> noCounts);
		try (Connection c = DerbyProvider.wrap(driver); Statement s = c.createStatement()) {
			s.addBatch("DELETE FROM NO_COUNTS");
			s.executeBatch();
		}
		assertEquals(1L, sqlStat("DELETE FROM NO_COUNTS", "executions"));
		// SUCCESS_NO_INFO entries add nothing to the row count.
		assertEquals(0L, sqlStat("DELETE FROM NO_COUNTS", "rows"));
	}

	/** Opens a Derby connection that counts the commits and rollbacks sent to it. */
	private static Connection countingCommits(String database, List<String> sent) throws Exception {
		Connection derby = DerbyProvider.open(database);
		return (Connection) Proxy.newProxyInstance(StatTest.class.getClassLoader(), new Class<?>[] { Connection.class },
				(proxy, method, args) -> {
					if (method.getName().equals("commit") || method.getName().equals("rollback")) {
						sent.add(method.getName());
					}
					try {
						// Forwards every call to the real Derby connection.
						return method.invoke(derby, args);
					} catch (InvocationTargetException e) {
						// Rethrows the driver's own exception, so a failing statement reaches the
						// caller as an SQLException and not as InvocationTargetException.
						throw e.getCause();
					}
				});
	}

	@Test
	public void commitsAndRollbacksWithNoStatementRunAreSkippedWhileTheSettingIsOn() throws Exception {
		List<String> sent = new ArrayList<String>();
		try (Connection c = DerbyProvider.wrap(countingCommits("optimize", sent))) {
			c.setAutoCommit(false);
			c.commit();
			c.rollback();
			// No statement has run yet, so neither call reaches the driver.
			assertEquals(0, sent.size());
			try (Statement s = c.createStatement()) {
				s.execute("CREATE TABLE T (N INT PRIMARY KEY)");
				s.execute("INSERT INTO T VALUES (1)");
			}
			c.commit();
			c.rollback();
			// The commit after the statements is sent. The rollback right after it is not sent,
			// because no statement ran in between.
			assertEquals(List.of("commit"), sent);

			// a first statement that fails has run: the rollback after it is sent, and close() succeeds
			try (Statement s = c.createStatement()) {
				s.execute("INSERT INTO T VALUES (1)");
				fail();
			} catch (SQLException duplicateKey) {
				// The failed insert counts as a run statement, so this rollback is sent.
				c.rollback();
			}
			assertEquals(List.of("commit", "rollback"), sent);
		}

		sent.clear();
		System.setProperty(OPTIMIZE, "false");
		try (Connection c = DerbyProvider.wrap(countingCommits("optimize", sent))) {
			c.setAutoCommit(false);
			c.commit();
			c.rollback();
			// With the property set to "false", both calls reach the driver even though no
			// statement ran.
			assertEquals(List.of("commit", "rollback"), sent);
		} finally {
			System.clearProperty(OPTIMIZE);
		}
	}

	@Test
	public void lastUseMovesWhenAStatementRuns() throws Exception {
		// Setting the start one second in the past lets the test tell creation time apart from a
		// later use.
		long startTime = System.currentTimeMillis() - 1000L;
		IJazzConnection c = (IJazzConnection) new JDBC4WrapperFactory()
				.createConnectionWrapper(DerbyProvider.open("usage"), new DerbyProvider(), startTime);
		try {
			assertEquals(startTime, c.getCreationStart());
			// Before any statement runs, the last use equals the start time passed to the factory.
			assertEquals(startTime, c.lastUse());
			assertTrue(c.idleTime() >= 1000L);
			try (Statement s = c.createStatement()) {
				s.execute("VALUES 1");
			}
			// Running a statement moves the last use to the current time, which brings the idle
			// time below one second.
			assertTrue(c.lastUse() >= startTime + 1000L);
			assertTrue(c.idleTime() < 1000L);
			assertTrue(c.getProvider() instanceof DerbyProvider);
		} finally {
			c.close();
		}
	}
}
