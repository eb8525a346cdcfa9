/*
 * Android service that returns one binder, created along with the service, to each client that
 * binds; its package-private accessors pass straight through to native methods.
 */
package app.ui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MediaPlaybackService extends Service {

    private final ServiceBinder binder = new ForwardingDataSet(this);

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public native IBinder a(Intent intent);

    native int a();

    native boolean b();

    native int c();

    native int d();

    boolean isEnabled() { return b(); }

    int getSize() { return a(); }

    int getOffset() { return c(); }

    int getCapacity() { return d(); }
}
