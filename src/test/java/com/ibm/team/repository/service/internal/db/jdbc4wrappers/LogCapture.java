/*
 * Collects the log4j events that reach the named logger into the public events list, from
 * construction until close() removes the appender, so a try-with-resources block bounds the
 * capture.
 */
package com.ibm.team.repository.service.internal.db.jdbc4wrappers;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;

/**
 * Keeps the events of one log4j logger while it is attached.
 */
public class LogCapture extends AppenderSkeleton implements AutoCloseable {

	public final List<LoggingEvent> events = new ArrayList<LoggingEvent>();
	private final Logger logger;

	public LogCapture(String loggerName) {
		logger = Logger.getLogger(loggerName);
		logger.addAppender(this);
	}

	@Override
	protected void append(LoggingEvent event) {
		events.add(event);
	}

	@Override
	public void close() {
		logger.removeAppender(this);
	}

	@Override
	public boolean requiresLayout() {
		// Events are stored as objects and never formatted, so no layout is needed.
		return false;
	}
}
