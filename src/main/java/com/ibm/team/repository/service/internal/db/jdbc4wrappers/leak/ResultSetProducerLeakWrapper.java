/*
 * Wraps each result set produced under a ConnectionLeakWrapper and keeps the wrapper in a weak map
 * of open result sets, paired with a captured stack trace when leak origins are shown. Entries
 * leave the map through resultSetClosed, openResultSetsClosed, or garbage collection of the
 * wrapper.
 */
package com.ibm.team.repository.service.internal.db.jdbc4wrappers.leak;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.WeakHashMap;

abstract class ResultSetProducerLeakWrapper extends AbstractJDBCLeakWrapper {
	
	private final ConnectionLeakWrapper theConnection;

	private final WeakHashMap openResultSets = new WeakHashMap();
	
	ResultSetProducerLeakWrapper(ConnectionLeakWrapper theConnection) {
		this.theConnection = theConnection;
	}

	protected ResultSet wrap(ResultSet rs) {
		if (rs == null) {
			return null;
		}
		final ResultSetLeakWrapper wrapped = new ResultSetLeakWrapper(this, rs);
		// The value stays null unless origins are shown, so the map then records only that the
		// wrapper is open.
		Exception e = null;
		if (isShowingLeakOrigin()) {
			e = new Exception("Stack Trace");  //$NON-NLS-1$
			e.fillInStackTrace();
		}
		synchronized (openResultSets) {
			openResultSets.put(wrapped, e);
		}
		return wrapped;
	}
	
	protected void openResultSetsClosed() {
		synchronized (openResultSets) {
			openResultSets.clear();
		}
	}
	
	void resultSetClosed(ResultSetLeakWrapper wrapped) {
		synchronized (openResultSets) {
			openResultSets.remove(wrapped);
		}
	}

	public Connection getConnection() throws SQLException {
		return theConnection;
	}

}
