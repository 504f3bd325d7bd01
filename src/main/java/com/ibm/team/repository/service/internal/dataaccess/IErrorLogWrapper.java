package com.ibm.team.repository.service.internal.dataaccess;

/**
 * A JDBC wrapper whose logging of SQL errors can be switched off.
 */
public interface IErrorLogWrapper
{
    boolean getErrorLogMode();

    void setErrorLogMode(boolean value);
}
