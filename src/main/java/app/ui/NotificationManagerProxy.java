/*
 * Marshals notification calls into Parcels and sends them to the IBinder given at construction.
 * Each method obtains a Parcel, writes the interface token and then its arguments in a fixed
 * order, and sends it under its own transaction code. The Parcel is recycled in finally, even when
 * transact throws. Every call passes flag 1, which is IBinder.FLAG_ONEWAY, and a null reply
 * Parcel, so the methods return without waiting for or reading any result.
 */
package app.ui;

import android.app.Notification;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class NotificationManagerProxy implements NotificationService2 {

   private IBinder remote;

    NotificationManagerProxy(IBinder inBinder) {
      super();

      remote = inBinder;
    }

    @Override
   public IBinder asBinder() {
      return remote;
    }

    public String getInterfaceDescriptor() {
      return NotificationService2.DESCRIPTOR;
    }

    @Override
   public void notify(String pkg, int id, String tag, Notification notification) throws RemoteException {
      Parcel _data = Parcel.obtain();
      Parcel _reply = null;

      try {
        // The token lets the receiver check the descriptor first. pkg, id, tag and the
        // notification must stay in exactly this order, because a Parcel is read back sequentially
        // in the order it was written.
        _data.writeInterfaceToken(NotificationService2.DESCRIPTOR);
        _data.writeString( pkg);
        _data.writeInt(id);
        _data.writeString(tag);
        ParcelHelper.writeTypedObject(_data, notification, 0);

        // Code 1 is notify, 2 is cancel and 3 is cancelAll; changing a code or an argument order
        // breaks the match with whatever reads these transactions.
        remote.transact(1, _data, _reply, 1);
      } finally {
        _data.recycle();
      }
    }

    @Override
   public void cancel(String pkg, int id, String tag) throws RemoteException {
      final Parcel _data = Parcel.obtain();
      Parcel _reply = null;

      try {
        _data.writeInterfaceToken(NotificationService2.DESCRIPTOR);
        _data.writeString(pkg);
        _data.writeInt(id);
        _data.writeString(tag);
        remote.transact(2, _data, _reply, 1);
      } finally {
        _data.recycle();
      }
    }

    @Override
   public void cancelAll(String pkg) throws RemoteException {
      final Parcel _data = Parcel.obtain();
      Parcel _reply = null;

      try {
        _data.writeInterfaceToken(NotificationService2.DESCRIPTOR);
        _data.writeString( pkg);
        remote.transact(3, _data, _reply, 1);
      } finally {
        _data.recycle();
      }
    }
}
