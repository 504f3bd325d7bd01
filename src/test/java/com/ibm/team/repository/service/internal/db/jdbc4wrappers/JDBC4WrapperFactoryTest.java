/*
 * Checks that a wrapped connection gives the same results as the Derby driver for ordinary work.
 * This covers DDL, a prepared batch, result-set metadata and typed reads, a callable SELECT, and
 * commit and rollback. It also checks that a result set reports the wrapped statement as its own.
 */
package com.ibm.team.repository.service.internal.db.jdbc4wrappers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Test;

public class JDBC4WrapperFactoryTest {

	@Test
	public void wrappedConnectionDoesTheDriversWork() throws Exception {
		try (Connection c = DerbyProvider.wrap(DerbyProvider.open("factory"))) {
			try (Statement s = c.createStatement()) {
				// DDL has no row count, so executeUpdate returns 0.
				assertEquals(0, s.executeUpdate("CREATE TABLE ITEM (ID INT PRIMARY KEY, NAME VARCHAR(20))"));
			}
			try (PreparedStatement ps = c.prepareStatement("INSERT INTO ITEM VALUES (?, ?)")) {
				for (int i = 1; i <= 3; i++) {
					ps.setInt(1, i);
					ps.setString(2, "item" + i);
					ps.addBatch();
				}
				assertArrayEquals(new int[] { 1, 1, 1 }, ps.executeBatch());
			}
			try (Statement s = c.createStatement(); ResultSet rs = s.executeQuery("SELECT ID, NAME FROM ITEM ORDER BY ID")) {
				assertEquals("NAME", rs.getMetaData().getColumnName(2));
				for (int i = 1; i <= 3; i++) {
					assertTrue(rs.next());
					assertEquals(Integer.valueOf(i), rs.getObject(1, Integer.class));
					assertEquals("item" + i, rs.getString("NAME"));
				}
				assertFalse(rs.next());
				// getStatement must return the wrapper s rather than the driver's statement;
				// otherwise code holding the result set could reach past the wrappers.
				assertEquals(s, rs.getStatement());
			}
			try (CallableStatement cs = c.prepareCall("SELECT NAME FROM ITEM WHERE ID = ?")) {
				cs.setInt(1, 2);
				try (ResultSet rs = cs.executeQuery()) {
					assertTrue(rs.next());
					assertEquals("item2", rs.getString(1));
					assertFalse(rs.next());
				}
			}

			c.setAutoCommit(false);
			assertFalse(c.getAutoCommit());
			try (Statement s = c.createStatement()) {
				assertEquals(1, s.executeUpdate("INSERT INTO ITEM VALUES (4, 'rolled back')"));
				c.rollback();
				assertEquals(1, s.executeUpdate("INSERT INTO ITEM VALUES (5, 'committed')"));
				c.commit();
				try (ResultSet rs = s.executeQuery("SELECT COUNT(*), MAX(ID) FROM ITEM")) {
					assertTrue(rs.next());
					// Rows 1 to 3 plus row 5 make 4 rows, since row 4 was rolled back; that also
					// makes 5 the highest ID.
					assertEquals(4, rs.getInt(1));
					assertEquals(5, rs.getInt(2));
				}
			}
			// Ends the transaction that the SELECT opened before the connection closes.
			c.commit();
		}
	}
}
