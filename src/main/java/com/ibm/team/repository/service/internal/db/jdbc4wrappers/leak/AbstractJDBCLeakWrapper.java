/*
 * Base for JDBC wrapper objects that records where each wrapper was created, so a later warning
 * can show that code. Each constructor call takes the next sequence number and captures the
 * current call stack in an Exception, which the warn method prints to standard error and passes to
 * the shared logger.
 */
package com.ibm.team.repository.service.internal.db.jdbc4wrappers.leak;

import org.apache.log4j.Logger;

public abstract class AbstractJDBCLeakWrapper {

	public static final Logger wrapperLogger =  Logger.getLogger("LeakWrapperLogger");

	
	private static int nextSequenceNumber = 0;
	private final int sequenceNumber;
	private final Exception creationStack;

	public AbstractJDBCLeakWrapper() {
		synchronized (AbstractJDBCLeakWrapper.class) {
			// The counter is static and ++ is not atomic, so the class lock keeps two concurrent
			// constructors from getting the same number; past Integer.MAX_VALUE it wraps to
			// negative.
			sequenceNumber = nextSequenceNumber++;
		}
		// Captured on every construction, so the trace runs through the subclass constructor to
		// the code that created the wrapper.
		creationStack = new Exception("Stack Trace");
		creationStack.fillInStackTrace();
	}
	
	public final int getWrapperSequenceNumber() {
		return sequenceNumber;
	}
	
	public final Exception getCreationStack() {
		return creationStack;
	}
	
	public void wrapperWarnWithCreationStack(String msg){
		System.err.println(msg);
		creationStack.printStackTrace();
		wrapperLogger.warn(msg,creationStack);
	}
	
	/**
	 * @return whether the stack where each result set is created is kept: while "LeakWrapperLogger" is enabled for debug
	 */
	protected boolean isShowingLeakOrigin() {
		return wrapperLogger.isDebugEnabled();
	}

}
