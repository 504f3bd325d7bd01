package com.ibm.team.repository.service.internal.db.jdbc4wrappers;

import com.ibm.team.repository.service.db.provider.IDbProvider;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * The caller's part for Apache Derby, embedded and in memory: its provider, and its connections
 * wrapped as the server's pool wraps them.
 */
public class DerbyProvider implements IDbProvider {

	/** Deadlock, and lock wait timeout. */
	public boolean isRetryable(SQLException e) {
		// Any other state is not retryable, including a null one, since equals on null is false.
		return "40001".equals(e.getSQLState()) || "40XL1".equals(e.getSQLState());
	}

	public static Connection open(String database) throws SQLException {
		// create=true makes the in-memory database on first open. A later open of the same name
		// joins it, which the lock tests rely on.
		return DriverManager.getConnection("jdbc:derby:memory:" + database + ";create=true");
	}

	public static Connection wrap(Connection driverConnection) {
		return new JDBC4WrapperFactory().createConnectionWrapper(driverConnection, new DerbyProvider(),
				System.currentTimeMillis());
	}
}
