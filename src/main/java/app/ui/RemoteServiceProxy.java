/*
 * Client-side binder proxy for PlaybackServiceInterface. Each method writes an interface token and
 * its arguments into a Parcel and calls transact on the remote IBinder with a fixed code. It then
 * rethrows any exception the remote side wrote and reads the result. Codes 1 and 2 and the
 * argument order must match the receiving side.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements PlaybackServiceInterface {

  private IBinder remote;

  RemoteServiceProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  @Override
  public String getServiceName() throws RemoteException {
    Parcel _data = Parcel.obtain();
    Parcel _reply = Parcel.obtain();
    String _result;
    try {
      _data.writeInterfaceToken(StringTable.decodeString(49939));
      // Flags 0 makes the call synchronous, blocking until the reply parcel is filled.
      remote.transact(1, _data, _reply, 0);
      _reply.readException();
      _result = _reply.readString();
    } finally {
      // Both parcels are recycled in finally, so they are returned even when transact or
      // readException throws.
      _reply.recycle();
      _data.recycle();
    }
    return _result;
  }

  @Override
  public boolean setEnabled(boolean running) throws RemoteException {
    Parcel _data = Parcel.obtain();
    Parcel _reply = Parcel.obtain();
    boolean _result;
    try {
      _data.writeInterfaceToken(StringTable.decodeString(49938));
      // The boolean is sent as 1 or 0, and a non-zero reply int is read back as true.
      _data.writeInt(running ? 1 : 0);
      remote.transact(2, _data, _reply, 0);
      _reply.readException();
      _result = 0 != _reply.readInt();
    } finally {
      _reply.recycle();
      _data.recycle();
    }
    return _result;
  }
}
