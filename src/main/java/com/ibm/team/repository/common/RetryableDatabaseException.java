package com.ibm.team.repository.common;

/**
 * A database failure after which the operation may be tried again,
 * such as a deadlock or a lock timeout.
 */
public class RetryableDatabaseException extends Exception
{
    private static final long serialVersionUID = 1L;

    public RetryableDatabaseException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
