/*
 * Binder proxy with a single one-way call. onEvent writes its interface token, then the int code
 * and two strings in that order, sends transaction 1 with flag 1 (no reply), and recycles the
 * Parcel in finally.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class ResultCallbackProxy implements RemoteListener {

    private IBinder binder;

    ResultCallbackProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    @Override
    public void onEvent(int eventCode, String args, String categoryLabel) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken("cytator.bZz");
            _data.writeInt(eventCode);
            // writeString accepts null, so a null args or label reaches the receiver as null.
            _data.writeString(args);
            _data.writeString(categoryLabel);
            binder.transact(1, _data, null, 1);
        }
        finally {
            _data.recycle();
        }
    }

    public String getInterfaceDescriptor() {
        return "cytator.bZz";
    }
}
