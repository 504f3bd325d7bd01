/*
 * Writes debug lines about statement runs to one log4j logger, checking isDebugEnabled first so no
 * message is built when debug is off.
 */
package com.ibm.team.repository.service.internal.db.jdbc4wrappers.stat;

import org.apache.log4j.Logger;

/**
 * Logs each statement's SQL and times to the log4j logger "sqlTxLogger", at debug.
 */
public class SqlTxLogger {

	private static final Logger logger = Logger.getLogger("sqlTxLogger");

	public void logStatement(String sql, ConnectionStatWrapper connection) {
		if (logger.isDebugEnabled()) {
			// The identity hash in hex tags each connection wrapper's lines and is not affected by
			// any hashCode override; different connections may still share a tag.
			logger.debug("Connection " + Integer.toHexString(System.identityHashCode(connection)) + " runs: " + sql);
		}
	}

	public void logExecutionTime(long milliseconds) {
		if (logger.isDebugEnabled()) {
			logger.debug("Executed in " + milliseconds + " ms");
		}
	}

	public void logResultSetTime(long milliseconds, int rows) {
		if (logger.isDebugEnabled()) {
			logger.debug("Completed in " + milliseconds + " ms, rows: " + rows);
		}
	}
}
