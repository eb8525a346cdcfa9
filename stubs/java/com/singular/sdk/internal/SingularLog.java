// Stand-in for the Singular SDK's internal logger (com.singular.sdk.internal, not served): writes to android.util.Log.
package com.singular.sdk.internal;

import android.util.Log;

public class SingularLog {

    private final String tag;

    public SingularLog(String tag) {
        this.tag = tag;
    }

    public int a(String message, Throwable t) {
        return Log.e(tag, message, t);
    }

    public int debug(String message) {
        return Log.d(tag, message);
    }

    public int errorFormat(String format, Object arg) {
        return Log.e(tag, String.format(String.valueOf(format), arg));
    }

    public int errorWithThrowable(String message, Throwable t) {
        return Log.e(tag, message, t);
    }
}
