/*
 * Defines a Binder interface with one call, isReady, in the stub-and-proxy shape used for AIDL. A
 * service subclasses RemoteStub and implements isReady. Clients call asInterface on an IBinder and
 * get back either the local object, when it lives in the same process, or a RemoteProxy that
 * marshals the call across processes. The stub attaches, queries and enforces a descriptor, and
 * the proxy writes one. These must all be the same string for the local lookup and the interface
 * check to succeed.
 */
package br.com.calretec.sdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ui.StringTable;

public interface RemoteFlagService extends IInterface {

    boolean isReady() throws RemoteException;

    abstract class RemoteStub extends Binder implements RemoteFlagService {

        public RemoteStub() {
            // Registering this object under the descriptor lets queryLocalInterface in the same
            // process return it directly, with no parceling.
            attachInterface(this, StringTable.decodeString(43878));
        }

        public static RemoteFlagService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A non-null result means the binder lives in this process. The instanceof check
            // rejects a local object that implements some other interface.
            IInterface iin = obj.queryLocalInterface(StringTable.decodeString(43879));
            if (iin != null && iin instanceof RemoteFlagService) {
                return (RemoteFlagService) iin;
            }
            // Otherwise the binder is remote, and each call goes through a proxy that writes
            // parcels.
            return new RemoteProxy(obj);
        }

        public static RemoteFlagService getDefaultImpl() {
            return RemoteProxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            final String descriptor = StringTable.decodeString(43880);
            switch (code) {
                // FIRST_CALL_TRANSACTION equals 1, the code the proxy sends for isReady.
                case FIRST_CALL_TRANSACTION: {
                    // enforceInterface compares the caller's interface token with the descriptor
                    // and throws SecurityException if they differ.
                    data.enforceInterface(descriptor);
                    boolean isReady = isReady();
                    reply.writeNoException();
                    // The boolean travels as an int, 1 or 0. The proxy treats any nonzero value as
                    // true.
                    reply.writeInt(isReady ? 1 : 0);
                    return true;
                }
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class RemoteProxy implements RemoteFlagService {
            private IBinder remote;
            /**
             * Fallback used when transact reports the code as unhandled. It starts out null, so
             * the fallback applies only after something assigns it.
             */
            public static RemoteFlagService sDefaultImpl;

            RemoteProxy(IBinder remote) {
                this.remote = remote;
            }

            public boolean isReady() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringTable.decodeString(45787));
                    // When transact returns false and a default implementation is set, the call is
                    // delegated to it. With no default set, the reply is read as usual.
                    if(!remote.transact(1, data, reply, 0) && RemoteStub.getDefaultImpl() != null) {
                        return RemoteStub.getDefaultImpl().isReady();
                    }
                    // readException rethrows an exception the remote side wrote before its result,
                    // so a failure in the service surfaces here instead of as a bogus int.
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

        }

    }
}
