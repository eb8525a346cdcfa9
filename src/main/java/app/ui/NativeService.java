/*
 * Bound service whose onBind always returns one binder created with the service, and which also
 * declares native methods.
 */
package app.ui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class NativeService extends Service {
    // Binder given to clients
    private final ServiceBinder binder = new NativeServiceBinder(this);

    public native int a();

    public native IBinder a(Intent intent);

    public native int b();

    public native int c();

    public native boolean d();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;

    }
}
