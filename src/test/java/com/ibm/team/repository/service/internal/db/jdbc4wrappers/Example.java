/*
 * Walks the wrapped connection from creation to close, printing each step. It runs plain, prepared
 * and callable statements on an in-memory Derby table, a failing query and the counter it raised,
 * and a lock timeout between two connections. It then prints the SQL stats for one query and
 * closes with a statement still open. All steps share one database, so the ITEM table from step 2
 * is the one locked in step 4.
 */
package com.ibm.team.repository.service.internal.db.jdbc4wrappers;

import com.ibm.team.repository.service.internal.UncheckedRepositoryException;
import com.ibm.team.repository.service.internal.counters.CounterManager;
import com.ibm.team.repository.service.internal.rdb.IJazzConnection;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * The library used as the server's connection pool uses it: a Derby connection, wrapped by the factory.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		System.out.println("1. Wrapping an in-memory Derby connection");
		Connection c = new JDBC4WrapperFactory().createConnectionWrapper(DerbyProvider.open("example"),
				new DerbyProvider(), System.currentTimeMillis());
		System.out.println("   the pool hands out a " + c.getClass().getSimpleName());

		System.out.println("2. A table, a batch of rows, and a query and a call that read them");
		// Held in one variable so that step 5 reads the counters under exactly the text that step
		// 2 executed.
		String query = "SELECT ID, NAME FROM ITEM ORDER BY ID";
		try (Statement s = c.createStatement()) {
			s.execute("CREATE TABLE ITEM (ID INT PRIMARY KEY, NAME VARCHAR(20))");
		}
		try (PreparedStatement ps = c.prepareStatement("INSERT INTO ITEM VALUES (?, ?)")) {
			String[] names = { "alpha", "beta", "gamma" };
			for (int i = 0; i < names.length; i++) {
				ps.setInt(1, i + 1);
				ps.setString(2, names[i]);
				ps.addBatch();
			}
			System.out.println("   batch inserted " + ps.executeBatch().length + " rows");
		}
		try (Statement s = c.createStatement(); ResultSet rs = s.executeQuery(query)) {
			while (rs.next()) {
				System.out.println("   query row: " + rs.getInt(1) + " " + rs.getString(2));
			}
		}
		try (CallableStatement cs = c.prepareCall("SELECT NAME FROM ITEM WHERE ID > ?")) {
			cs.setInt(1, 1);
			try (ResultSet rs = cs.executeQuery()) {
				while (rs.next()) {
					System.out.println("   call row: " + rs.getString(1));
				}
			}
		}

		System.out.println("3. A query on a table that does not exist");
		try (Statement s = c.createStatement()) {
			s.executeQuery("SELECT * FROM NO_SUCH_TABLE");
		} catch (SQLException e) {
			System.out.println("   caught " + e);
			// This name uses the whole message, whereas ErrLogTest's helper keeps only the first
			// line; reading a name that does not exist yet creates a counter at zero.
			String counter = String.format("(%s) %s", e.getSQLState(), e.getMessage());
			System.out.println("   SQLState stats \"" + counter + "\": "
					+ CounterManager.INSTANCE.createScalarCounter("SQLState stats", counter, "count").getValue());
		}

		System.out.println("4. An update of a row that another connection holds locked");
		try (Statement s = c.createStatement()) {
			s.execute("CALL SYSCS_UTIL.SYSCS_SET_DATABASE_PROPERTY('derby.locks.waitTimeout', '1')");
		}
		// With autocommit off, the UPDATE through s keeps its lock on row 2, so the other
		// connection's UPDATE of that row waits out the one-second timeout and fails.
		c.setAutoCommit(false);
		try (Statement s = c.createStatement(); Connection other = DerbyProvider.wrap(DerbyProvider.open("example"));
				Statement waiting = other.createStatement()) {
			s.executeUpdate("UPDATE ITEM SET NAME = 'held' WHERE ID = 2");
			waiting.executeUpdate("UPDATE ITEM SET NAME = 'waited' WHERE ID = 2");
		} catch (UncheckedRepositoryException e) {
			// By the time this prints, try-with-resources has already closed waiting, other and s.
			System.out.println("   caught " + e.getClass().getSimpleName() + ", caused by " + e.getCause().getClass().getSimpleName());
		}
		// Releases the row lock and ends the transaction before autocommit is turned back on.
		c.rollback();
		c.setAutoCommit(true);

		System.out.println("5. Statistics and usage times");
		for (String unit : new String[] { "executions", "milliseconds", "rows" }) {
			System.out.println("   SQL stats \"" + query + "\" " + unit + ": "
					+ CounterManager.INSTANCE.createScalarCounter("SQL stats", query, unit).getValue());
		}
		// The cast works only because the factory's connection implements IJazzConnection; the
		// times are milliseconds from System.currentTimeMillis, the clock the factory was given.
		IJazzConnection jazz = (IJazzConnection) c;
		System.out.println("   creation start " + jazz.getCreationStart() + ", last use " + jazz.lastUse()
				+ ", idle " + jazz.idleTime() + " ms");

		System.out.println("6. A statement left open when the connection closes");
		// Neither the statement nor its result set is closed, so handling them is left to the
		// close on the next line, as LeakTest checks.
		c.createStatement().executeQuery(query);
		c.close();
	}
}
