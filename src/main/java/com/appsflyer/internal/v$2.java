/*
 * Adapts calls on a java.lang.reflect.Proxy to the v.d result callback passed to the constructor.
 * invoke chooses a branch by the called method's name. One name delivers two string results, a
 * second delivers an error, and any other name is reported as a generic failure. When the callback
 * is null, the first two branches only log through AFLogger and the third does nothing.
 */
package com.appsflyer.internal;

import com.appsflyer.AFLogger;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import app.ui.StringTable;

public final class v$2 implements InvocationHandler {
    /**
     * Set once by the constructor and possibly null, so each branch of invoke checks it before
     * calling back.
     */
    private v.d AFInAppEventParameterName;

    v$2(v.d resultCallback) {
        AFInAppEventParameterName = resultCallback;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        // Reads args[0] and args[1] without checking the array length. The proxied method must
        // therefore take at least two arguments, each a String or null; a non-String value throws
        // ClassCastException.
        if (method.getName().equals(StringTable.decodeString(47640))) {
            String secondResult;
            Object firstArg = args[0];
            String result;
            if (firstArg != null) {
                result = (String) firstArg;
            } else {
                result = null;
            }
            Object secondArg = args[1];
            if (secondArg != null) {
                secondResult = (String) secondArg;
            } else {
                secondResult = null;
            }

            if (AFInAppEventParameterName != null) {
                // Both values present means success. A null second value is checked before a null
                // first value, so ("a", null) and (null, null) both get the 47642 message, and
                // only (null, "a") gets 47643.
                if (result != null && secondResult != null) {
                    AFInAppEventParameterName.AFInAppEventParameterName(result, secondResult);
                } else if (secondResult == null) {
                    AFInAppEventParameterName.AFKeystoreWrapper(StringTable.decodeString(47641), new Exception(StringTable.decodeString(47642)));
                } else {
                    AFInAppEventParameterName.AFKeystoreWrapper(StringTable.decodeString(47641), new Exception(StringTable.decodeString(47643)));
                }
            } else {
                // Callback is null.
                AFLogger.values(StringTable.decodeString(47644));
            }
        } else {
            if (method.getName().equals(StringTable.decodeString(47645))) {
                if (AFInAppEventParameterName != null) {
                    Object firstArg = args[0];
                    Exception error;
                    // A non-null argument is cast to Exception and passed on unchanged. A null
                    // argument is replaced by a new Exception, so the callback never receives a
                    // null error.
                    if (firstArg != null) {
                        error = (Exception) firstArg;
                        AFInAppEventParameterName.AFKeystoreWrapper(StringTable.decodeString(47646), error);
                    } else {
                        AFInAppEventParameterName.AFKeystoreWrapper(StringTable.decodeString(47645), new Exception(StringTable.decodeString(47647)));
                    }
                } else {
                    // Callback is null.
                    AFLogger.values(StringTable.decodeString(47648));
                }
                // Any other method is reported to the callback as a failure.
            } else if (AFInAppEventParameterName != null) {
                Exception error = new Exception(StringTable.decodeString(47649));
                AFInAppEventParameterName.AFKeystoreWrapper(StringTable.decodeString(47650), error);
            }
        }
        // Every path returns null, which the proxy hands back to the caller as the result of the
        // intercepted call.
        return null;
    }
}
