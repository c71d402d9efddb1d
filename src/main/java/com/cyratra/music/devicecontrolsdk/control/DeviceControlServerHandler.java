/*
 * Acts as a dynamic-proxy handler that forwards every call on the proxy to the wrapped target by
 * reflection, and it rethrows the target's own exception rather than the InvocationTargetException
 * wrapper.
 */
package com.cyratra.music.devicecontrolsdk.control;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DeviceControlServerHandler implements InvocationHandler {

	private Object mTarget = null;

	public DeviceControlServerHandler(Object target) {
		this.mTarget = target;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args)
			throws Throwable {
		Object result;
		try {
			result = method.invoke(mTarget, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
		return result;
	}

}
