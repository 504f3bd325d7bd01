package com.ibm.team.repository.service.internal.db.jdbc4wrappers.errlog;

import java.sql.ResultSet;

/**
 * Base of the statement wrappers: wraps the result sets that they produce.
 */
public abstract class AbstractErrLogResultSetProducer extends AbstractErrLogWrapper
{
    /**
     * @param conn the wrapper of the connection that created the producer; the subclass keeps it
     */
    public AbstractErrLogResultSetProducer(ConnectionErrLogWrapper conn)
    {
        super();
    }

    /**
     * @return the result set wrapped to log the errors of its calls with this SQL, or null for null
     */
    protected ResultSet wrap(ResultSet rs, String sql)
    {
        if (rs == null)
        {
            return null;
        }
        return new ResultSetErrLogWrapper(this, rs, sql);
    }
}
