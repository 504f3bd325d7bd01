package com.ibm.team.repository.service.internal.db.jdbc4wrappers.stat;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Base of the statement wrappers: wraps the result sets that they produce and records the open ones
 * when JDBC closes them, as the statement re-executes or closes.
 */
public abstract class ResultSetProducer extends AbstractStatWrapper {

	private final Set<ResultSetStatWrapper> openResultSets = new LinkedHashSet<ResultSetStatWrapper>();

	/**
	 * @param conn the wrapper of the connection that created the producer; the subclass keeps it
	 * @param creationStart when the producer's creation started
	 */
	public ResultSetProducer(ConnectionStatWrapper conn, long creationStart) {
		super(creationStart);
	}

	protected ResultSet wrap(ResultSet rs, String sql, long operationStart) {
		if (rs == null) {
			return null;
		}
		ResultSetStatWrapper wrapped = new ResultSetStatWrapper(this, rs, sql, operationStart);
		synchronized (openResultSets) {
			openResultSets.add(wrapped);
		}
		return wrapped;
	}

	void resultSetClosed(ResultSetStatWrapper wrapped) {
		synchronized (openResultSets) {
			openResultSets.remove(wrapped);
		}
	}

	protected void openResultSetsClosed() {
		List<ResultSetStatWrapper> closed;
		synchronized (openResultSets) {
			closed = new ArrayList<ResultSetStatWrapper>(openResultSets);
			openResultSets.clear();
		}
		for (ResultSetStatWrapper rs : closed) {
			rs.recordData();
		}
	}
}
