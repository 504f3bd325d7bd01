package com.ibm.team.repository.service.internal;

import com.ibm.team.repository.common.RetryableDatabaseException;

/**
 * Carries a RetryableDatabaseException, its cause, through callers that do not declare it.
 */
public class UncheckedRepositoryException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public UncheckedRepositoryException(RetryableDatabaseException cause)
    {
        super(cause);
    }
}
