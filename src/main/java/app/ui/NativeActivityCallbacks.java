/*
 * Activity lifecycle callbacks whose handlers are all native methods. The constructor calls native
 * b, and finalize calls native a before the superclass finalizer. The long field is kept for the
 * native side.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import lombok.SneakyThrows;

public class NativeActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    // Native state; not touched from Java
    private long a;

    public NativeActivityCallbacks() {
        // Calls native code during construction, so the native library must already be loaded, or
        // this throws UnsatisfiedLinkError.
        b();
    }

    private native void a();

    private native void b();

    @SneakyThrows
    @Override
    protected void finalize() throws Throwable {
        // super.finalize runs even if a() throws.
        try {
            a();
        } finally {
            super.finalize();
        }
    }

    @Override
    public native void onActivityCreated(Activity activity, Bundle savedInstanceState);

    @Override
    public native void onActivityStarted(Activity activity);

    @Override
    public native void onActivityResumed(Activity activity);

    @Override
    public native void onActivityPaused(Activity activity);

    @Override
    public native void onActivityStopped(Activity activity);

    @Override
    public native void onActivitySaveInstanceState(Activity activity, Bundle outState);

    @Override
    public native void onActivityDestroyed(Activity activity);
}
