/*
 * Builds the stack of wrappers around each raw JDBC connection: statistics innermost, error
 * logging around that, and leak tracking outermost, so a caller's call passes through leak
 * tracking, then error logging, then statistics, before reaching the driver.
 */
package com.ibm.team.repository.service.internal.db.jdbc4wrappers;

import com.ibm.team.repository.service.db.provider.IDbProvider;
import com.ibm.team.repository.service.internal.db.jdbc4wrappers.errlog.ConnectionErrLogWrapper;
import com.ibm.team.repository.service.internal.db.jdbc4wrappers.leak.ConnectionLeakWrapper;
import com.ibm.team.repository.service.internal.db.jdbc4wrappers.stat.ConnectionStatWrapper;
import com.ibm.team.repository.service.internal.db.jdbcwrappers.IJDBCWrapperFactory;
import com.ibm.team.repository.service.internal.property.RepositoryServiceProperties;

import java.sql.Connection;

public class JDBC4WrapperFactory implements IJDBCWrapperFactory
{
    public Connection createConnectionWrapper(java.sql.Connection c, IDbProvider provider, long startTime)
    {
        // The property is looked up again for every connection created, with true passed as the
        // default; the result goes only to the statistics layer.
        boolean optimizeFlag = RepositoryServiceProperties
                .INSTANCE
                .getBooleanProperty("com.ibm.team.repository.service.internal.optimize.commitRollbacks",
                        true);

        c = new ConnectionErrLogWrapper(new ConnectionStatWrapper(c, provider, startTime, optimizeFlag));
        
        return new ConnectionLeakWrapper(c);
    }

}
