/*
 * Binder interface that exposes a service name and an enable switch; both calls can throw
 * RemoteException.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

public interface PlaybackServiceInterface extends IInterface {
    public String getServiceName() throws RemoteException;

    public boolean setEnabled(boolean enabled) throws RemoteException;
}
