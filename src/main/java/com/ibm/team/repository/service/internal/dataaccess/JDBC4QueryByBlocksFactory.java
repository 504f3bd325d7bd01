/*
 * Builds a JDBC4QueryByBlocks from the connection, the query text before and after the parameter
 * list, and both parameter arrays, and returns it as the ResultSet; constructor exceptions
 * propagate unchanged.
 */
package com.ibm.team.repository.service.internal.dataaccess;

import com.ibm.team.repository.common.InternalRepositoryException;

import java.sql.Connection;
import java.sql.ResultSet;

class JDBC4QueryByBlocksFactory implements IQueryByBlocksFactory {

    public JDBC4QueryByBlocksFactory() { super(); }
    
    public ResultSet exec(Connection conn, String queryBeforeParamList, Object[] paramsBeforeParamList, Object[] params, String queryAfterParamList) throws InternalRepositoryException
    {
       JDBC4QueryByBlocks rs = new JDBC4QueryByBlocks(conn, queryBeforeParamList, paramsBeforeParamList, params, queryAfterParamList);
       return rs;
    }
}
