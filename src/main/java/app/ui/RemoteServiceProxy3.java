/*
 * Client-side proxy that sends onResult calls across a Binder. It writes the interface descriptor,
 * the code and the bundle into a Parcel, then makes a one-way transaction on the remote IBinder.
 */
package app.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy3 implements ResultReceiverCallback {

    private IBinder remote;

    RemoteServiceProxy3(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public String getDescriptor() {
        return ResultReceiverCallback.descriptor;
    }


    @Override
    public void onResult(int code, Bundle bundle) throws RemoteException {

        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(ResultReceiverCallback.descriptor);
            data.writeInt(code);
            ParcelUtils.writeTypedObject(data, bundle, 0);
            // With FLAG_ONEWAY and a null reply parcel, the call returns without waiting and
            // nothing is read back.
            remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // The parcel is recycled even if writing or transact throws.
            data.recycle();
        }
    }
}
