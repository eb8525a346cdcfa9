// Stand-in for the attribution SDK's crash reporter (not served; its reports go to an ad-measurement service, which
// is not rebuilt): a reported error is logged on this device.
package app.ui;

import android.content.Context;
import android.util.Log;

public class CrashReporter {
    private static final CrashReporter instance = new CrashReporter();

    public static CrashReporter forContext(Context context, boolean debug) {
        return instance;
    }

    public void report(Throwable throwable) {
        Log.e("CrashReporter", String.valueOf(throwable.getMessage()), throwable);
    }
}
