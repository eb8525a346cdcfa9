/*
 * Reaches a service through reflection and reports three of its values to a LoadCallback. connect
 * obtains a service object from a static factory and a method on its result, loads a callback
 * interface, builds a dynamic proxy for that interface with this object as handler, and registers
 * the proxy on the service. The service then calls the proxy. A status call turns an integer into
 * a StatusCode and, on success, reads a name, a length and an offset into a map for the callback.
 * A disconnect call releases the service.
 */
package app.ui;

import android.content.Context;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

public class RemoteServiceProxy2 implements InvocationHandler {
	static {
		StringTable.decodeString(RemoteServiceProxy2.class, 1677);
	}

	private static final Logger5 LOG = Logger5
			.create(StringTable.decodeString(29117));
	private static final long DEFAULT_ID = 0;
	/**
	 * Prefix to which fixed suffixes are appended to name both the factory class and the callback
	 * interface.
	 */
	private String className;
	private final LoadCallback callback;
	/**
	 * Service object from createRemote. It is null before connect, after a failed connect and
	 * after disconnect, which makes fetchData and disconnect do nothing.
	 */
	private Object target;
	private Context context;

	public RemoteServiceProxy2(Context context, String name, LoadCallback callback) {
		this.context = context;
		this.callback = callback;
		this.className = name;
	}

	/**
	 * Must run before the service can call back, since it is what registers the proxy. The
	 * callback gets null if the context is missing or if creating the service, loading the
	 * interface or building the proxy fails.
	 */
	public void connect() {
		if (context == null) {
			LOG.error(StringTable.decodeString(29152));
			callback.onLoaded(null);
			return;
		}
		target = createRemote(context);
		if (target == null) {
			callback.onLoaded(null);
			return;
		}
		Class<?> callbackClass = loadServiceClass();
		if (callbackClass == null) {
			callback.onLoaded(null);
			return;
		}
		Object proxy = createProxy(callbackClass);
		if (proxy == null) {
			callback.onLoaded(null);
			return;
		}
		// A registration failure is only logged, so connect then ends without calling the
		// callback.
		registerListener(callbackClass, proxy);
	}

	/**
	 * Calls a static method taking the Context on the class named className plus a suffix, then a
	 * no-argument method on its result. Any Throwable is logged and yields null.
	 */
	private Object createRemote(Context context) {
		try {
			Object service;
			service = ReflectUtil.invokeStaticMethod(className+StringTable.decodeString(29120), StringTable.decodeString(29121), new Class[] { Context.class },
					new Object[] { context });
			Object connection;
			connection = ReflectUtil.invokeMethod(service, StringTable.decodeString(29122),
					null);
			return connection;
		} catch (Throwable e) {
			LOG.errorFormat(StringTable.decodeString(29123), e.getMessage());
			return null;
		}
	}

	/**
	 * Loads the callback interface named className plus a different suffix. Failure is logged and
	 * returns null.
	 */
	private Class<?> loadServiceClass() {
		try {
			return Class.forName(className+StringTable.decodeString(29129));
		} catch (Exception e) {
			LOG.errorFormat(StringTable.decodeString(29130), e.getMessage());
		}
		return null;
	}

	/**
	 * The proxy implements only the loaded interface, uses that interface's class loader, and
	 * routes every call to invoke on this object.
	 */
	private Object createProxy(Class<?> callbackClass) {
		try {
			return Proxy.newProxyInstance(callbackClass.getClassLoader(),
					new Class[] { callbackClass }, this);
		} catch (Exception e) {
			LOG.errorFormat(StringTable.decodeString(29124), e.getMessage());
			return null;
		}
	}

	/**
	 * Dispatches by method name alone. A status method with exactly one Integer argument goes to
	 * handleStatus, and the disconnect method releases the service; any other name does nothing.
	 * Every path returns null, and exceptions raised while dispatching are logged rather than
	 * passed back to the caller.
	 */
	@Override
	public Object invoke(Object proxy, Method method, Object[] args)
			throws Throwable {
		String disconnectMethod = StringTable.decodeString(29144);
		try {
			if (method == null) {
				LOG.error(StringTable.decodeString(29145));
				return null;
			}
			String name = method.getName();
			if (name == null) {
				LOG.error(StringTable.decodeString(29146));
				return null;
			}
			if (name.equals(StringTable.decodeString(29147))) {
				if (args == null || args.length != 1) {
					LOG.error(StringTable.decodeString(29150));
					return null;
				}
				Object arg = args[0];
				if (!(arg instanceof Integer)) {
					LOG.error(StringTable.decodeString(29148));
					return null;
				}
				Integer code = (Integer) arg;
				if (code == null) {
					LOG.error(StringTable.decodeString(29149));
					return null;
				}
				handleStatus(code);
			} else if (name.equals(disconnectMethod)) {
				LOG.debug(disconnectMethod);
				disconnect();
			}
		} catch (Throwable e) {
			LOG.errorFormat(StringTable.decodeString(29151), e.getMessage());
		}
		return null;
	}

	private void registerListener(Class<?> callbackClass, Object proxy) {
		try {
			ReflectUtil.invokeMethod(target,
					StringTable.decodeString(29142),
					new Class[] { callbackClass }, proxy);
		} catch (Exception e) {
			LOG.errorFormat(StringTable.decodeString(29143), e.getMessage());
		}
	}

	/**
	 * The code is used as an ordinal into StatusCode.values(), so reordering the enum changes what
	 * each code means. A code outside 0 to values().length - 1 throws
	 * ArrayIndexOutOfBoundsException, which invoke catches and logs without calling the callback.
	 */
	private void handleStatus(int code) {
		StatusCode status = StatusCode.values()[code];
		switch (status) {
		case STATUS_OK:
			try {
				// The three readers each accept a null data object. The name then becomes null and
				// length and offset become -1, and the map is still delivered.
				Object data = fetchData();
				Map<String, Object> result = new HashMap<String, Object>();
				result.put(StringTable.decodeString(29138), readName(data));
				result.put(StringTable.decodeString(29139), readLength(data));
				result.put(StringTable.decodeString(29140), readOffset(data));
				callback.onLoaded(result);
			} catch (Exception e) {
				LOG.errorFormat(StringTable.decodeString(29141), e.getMessage());
			}
			break;
		case STATUS_SERVICE_UNAVAILABLE:
			LOG.debug(StringTable.decodeString(29136));
			callback.onLoaded(null);
			break;
		case STATUS_FEATURE_NOT_SUPPORTED:
			LOG.debug(StringTable.decodeString(29137));
			callback.onLoaded(null);
			break;
		default:
			LOG.debugFormat(StringTable.decodeString(29135), code);
			callback.onLoaded(null);
			break;
		}
	}

	/**
	 * Returns null when not connected or when the reflective call fails; the readers turn that
	 * null into their default values.
	 */
	private Object fetchData() {
		if (target == null) {
			return null;
		}
		try {
			Object result;
			result = ReflectUtil.invokeMethod(target,
					StringTable.decodeString(29127), null);
			return result;
		} catch (Exception e) {
			LOG.errorFormat(StringTable.decodeString(29128), e.getMessage());
		}
		return null;
	}

	private String readName(Object data) {
		if (data == null) {
			return null;
		}
		try {
			String name;
			name = (String) ReflectUtil.invokeMethod(data,
					StringTable.decodeString(29133), null);
			return name;
		} catch (Exception e) {
			LOG.errorFormat(StringTable.decodeString(29134), e.getMessage());
		}
		return null;
	}

	/**
	 * -1 marks a missing or unreadable value. The Long is unboxed on return, so a null result
	 * raises NullPointerException, and a non-Long raises ClassCastException; both are caught here
	 * and turned into -1.
	 */
	private long readLength(Object data) {
		if (data == null) {
			return -1;
		}
		try {
			Long value;
			value = (Long) ReflectUtil.invokeMethod(data,
					StringTable.decodeString(29131), null);
			return value;
		} catch (Exception e) {
			LOG.errorFormat(StringTable.decodeString(29132), e.getMessage());
		}
		return -1;
	}

	/**
	 * Same contract as readLength: -1 for null data, a failed call or a null result, but read
	 * through another method name.
	 */
	private long readOffset(Object data) {
		if (data == null) {
			return -1;
		}
		try {
			Long value;
			value = (Long) ReflectUtil.invokeMethod(data,
					StringTable.decodeString(29125), null);
			return value;
		} catch (Exception e) {
			LOG.errorFormat(StringTable.decodeString(29126), e.getMessage());
		}
		return -1;
	}

	/**
	 * Clears target even when the release call fails, so a second disconnect does nothing and a
	 * later fetchData returns null.
	 */
	private void disconnect() {
		if (target == null) {
			return;
		}
		try {
			ReflectUtil.invokeMethod(target,
					StringTable.decodeString(29118), null);
		} catch (Exception e) {
			LOG.errorFormat(StringTable.decodeString(29119), e.getMessage());
		}
		target = null;
	}

}
