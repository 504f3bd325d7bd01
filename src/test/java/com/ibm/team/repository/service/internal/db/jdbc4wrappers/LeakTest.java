/*
 * Leaves one executed statement open and closes its connection. It then checks that the leak layer
 * logs exactly one WARN event, whose throwable is the stack captured when that statement was
 * created. The statement closed first is not reported.
 */
package com.ibm.team.repository.service.internal.db.jdbc4wrappers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ibm.team.repository.service.internal.counters.CounterManager;
import com.ibm.team.repository.service.internal.db.jdbc4wrappers.leak.StatementLeakWrapper;

import java.sql.Connection;
import java.sql.Statement;

import org.apache.log4j.Level;
import org.junit.Test;

public class LeakTest {

	@Test
	public void statementLeftOpenIsReportedAndClosedWithItsConnection() throws Exception {
		String query = "SELECT * FROM SYS.SYSTABLES WHERE TABLENAME = 'LEAK'";
		Connection c = DerbyProvider.wrap(DerbyProvider.open("leak"));
		// Closed at once, so it must not appear as a leak; that is why only one event is expected.
		c.createStatement().close();
		Statement leaked = c.createStatement();
		leaked.executeQuery(query).next();
		try (LogCapture log = new LogCapture("LeakWrapperLogger")) {
			c.close();
			assertEquals(1, log.events.size());
			assertEquals(Level.WARN, log.events.get(0).getLevel());
			// assertSame requires the logged throwable to be that stored stack object, so the
			// report points at the code that created the statement.
			assertSame(((StatementLeakWrapper) leaked).getCreationStack(),
					log.events.get(0).getThrowableInformation().getThrowable());
		}
		// closed through the wrappers, so the stat layer recorded its open result set
		assertEquals(1L, CounterManager.INSTANCE.createScalarCounter("SQL stats", query, "executions").getValue());
	}
}
