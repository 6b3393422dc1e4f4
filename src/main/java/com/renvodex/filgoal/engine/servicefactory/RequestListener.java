/*
 * Callback contract keyed by integer ids: the implementer supplies a service's request fields as a
 * string table, receives a finished result object, and is told an exception type.
 */
package com.renvodex.filgoal.engine.servicefactory;

import java.util.Hashtable;

public interface RequestListener {
	
	public Hashtable<String, String> getUiData(int serviceId);
	public void sendDataTobeShown(Object dataObject, int requestId);
	public void handleException(int exceptionType, int serviceId);
}
