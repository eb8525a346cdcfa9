/*
 * Builds a JSON report of one throwable and passes it to CrashReporter.submit when run. With a
 * throwable, it records the class's simple name, its message and its full stack trace, plus a
 * nested object copied from reporter.c when that is set. With a null throwable, it records a
 * single fixed entry instead. Any exception while building or submitting is caught and dropped, so
 * running the task never throws back to its executor.
 */
package app.ui;

import android.util.Log;

import org.json.JSONObject;

public class ErrorReportRunnable implements Runnable {
    final CrashReporter reporter;
    final Throwable error;

    ErrorReportRunnable(CrashReporter reporter2, Throwable error2) {
        reporter = reporter2;
        error = error2;
    }

    @Override
    public void run() {
        // The catch covers JSONException from put as well as anything thrown by submit; failures
        // are dropped without logging.
        try {
            JSONObject object = new JSONObject();

            if (error != null) {
                object.put(StringTable.decodeString(19193), error.getClass().getSimpleName());
                // getMessage may return null, and JSONObject.put with a null value removes the key
                // rather than storing it, so a throwable without a message yields no entry here.
                object.put(StringTable.decodeString(19194), error.getMessage());
                object.put(StringTable.decodeString(19195), Log.getStackTraceString(error));
                // The nested object is added only when reporter.c is non-null; its nine values are
                // read when run executes, so they reflect the state at that moment, not at
                // construction.
                if (reporter.c != null) {
                    JSONObject details = new JSONObject();

                    details.put(StringTable.decodeString(19196), reporter.c.o);
                    details.put(StringTable.decodeString(19197), reporter.c.D);
                    details.put(StringTable.decodeString(19198), reporter.c.u);
                    details.put(StringTable.decodeString(19199), reporter.c.l);
                    details.put(StringTable.decodeString(19200), reporter.c.A);
                    details.put(StringTable.decodeString(19201), reporter.c.G);
                    details.put(StringTable.decodeString(19202), reporter.c.t);
                    details.put(StringTable.decodeString(19203), reporter.c.y);
                    details.put(StringTable.decodeString(19204), reporter.c.e);
                    object.put(StringTable.decodeString(19205), details);
                }
            } else {
                object.put(StringTable.decodeString(19206), StringTable.decodeString(19207));
            }

            CrashReporter.submit(reporter, object);
        } catch (Throwable ignored) {
        }
    }
}
