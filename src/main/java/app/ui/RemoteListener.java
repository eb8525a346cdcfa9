/*
 * Binder interface with a single event call that carries an int code and two strings.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteListener extends IInterface {
    void onEvent(int code, String event, String extra) throws RemoteException;
}
