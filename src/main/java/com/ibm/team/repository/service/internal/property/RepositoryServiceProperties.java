/*
 * Reads boolean settings from JVM system properties, with a default for unset ones.
 */
package com.ibm.team.repository.service.internal.property;

/**
 * The repository service's settings, read from Java system properties (-Dname=value).
 */
public class RepositoryServiceProperties
{
    public static final RepositoryServiceProperties INSTANCE = new RepositoryServiceProperties();

    public boolean getBooleanProperty(String name, boolean defaultValue)
    {
        String value = System.getProperty(name);
        if (value == null)
        {
            return defaultValue;
        }
        // The value is trimmed, then parsed ignoring case: " TRUE " gives true, while "yes" gives
        // false.
        return Boolean.parseBoolean(value.trim());
    }
}
