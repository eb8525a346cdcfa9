// Stand-in for the advertising-ID service's binder interface (an outside ad service, not rebuilt):
// no such service answers here, so every call fails and AdvertisingIdFetcher returns its fallback.
package app.ui;

import android.os.IBinder;
import android.os.RemoteException;

public interface AdIdInterface {
    String getId() throws RemoteException;

    static AdIdInterface asInterface(IBinder binder) {
        return () -> {
            throw new RemoteException("no advertising-ID service");
        };
    }
}
