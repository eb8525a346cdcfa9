/*
 * Receiving side of RemoteListener over Binder: subclasses implement onEvent, and onTransact
 * unpacks incoming calls into it. asInterface gives callers a RemoteListener for any binder,
 * returning the object itself when it is local.
 */
package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteListenerStub extends Binder implements RemoteListener {
    private static final String DESCRIPTOR = "cytator.bZz";

    static final int TRANSACTION_onEvent = 1;

    public RemoteListenerStub() {
        // Registering under the descriptor lets queryLocalInterface find this object within the
        // same process.
        this.attachInterface(this, DESCRIPTOR);
    }

    public static RemoteListener asInterface(IBinder b) {
        if (b == null) {
            return null;
        }
        IInterface iin = b.queryLocalInterface(DESCRIPTOR);
        if (iin != null && iin instanceof RemoteListener) {
            return (RemoteListener) iin;
        }
        // A binder from another process is wrapped in a ResultCallbackProxy.
        return new ResultCallbackProxy(b);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_onEvent: {
                // Rejects parcels whose interface token differs. The int and the two strings are
                // then read in the order the sender must write them, and no reply is written.
                data.enforceInterface(DESCRIPTOR);
                int result1 = data.readInt();
                String result2 = data.readString();
                String result3 = data.readString();
                this.onEvent(result1, result2, result3);
                return true;
            }
            default: {
                return super.onTransact(code, data, reply, flags);
            }
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
