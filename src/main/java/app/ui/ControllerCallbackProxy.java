/*
 * Binder proxy that forwards media controller callbacks to a remote object as one-way
 * transactions. Every method follows the same steps: it obtains a Parcel, writes the interface
 * token that getInterfaceDescriptor returns, and writes its arguments. It then calls transact with
 * a fixed code, flag 1 (IBinder.FLAG_ONEWAY) and a null reply, and recycles the Parcel in finally.
 * Codes run from 1 for onEvent to 13 for onSessionReady, and the receiving side must read the
 * arguments in the same order and format for each code.
 */
package app.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import java.util.List;

public class ControllerCallbackProxy implements MediaControllerCallback2
{
    /**
     * Remote endpoint given at construction; every transaction goes to it, and asBinder returns
     * it.
     */
    private IBinder binder;

    ControllerCallbackProxy(IBinder binder)
    {
        this.binder = binder;
    }
    @Override
    public IBinder asBinder()
    {
        return this.binder;
    }
    @Override
    public void onEvent(String event, Bundle arg2)
        throws RemoteException
    {
        Parcel _data;
        _data= Parcel.obtain();
        try {
            // The receiver can check this token before reading any arguments, so it must match the
            // string in getInterfaceDescriptor.
            _data.writeInterfaceToken("cytator.fS");
            _data.writeString(event);
            // Nullable parcelables are preceded by a presence flag: 1 followed by the Bundle's
            // contents, or just 0 for null, so the reader knows whether to unparcel anything.
            if (arg2 != null) {
                _data.writeInt(1);
                arg2.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            // Flag 1 makes the call one-way: transact returns without waiting, no reply Parcel is
            // needed, and nothing comes back from the remote side.
            binder.transact(1, _data, null, 1);
        } finally {
            // Recycling in finally returns the Parcel to the pool even when transact throws
            // RemoteException.
            _data.recycle();
        }
    }

    @Override
    public void onSessionDestroyed()
        throws RemoteException
    {
        Parcel _data;
        _data= Parcel.obtain();
        try {
            _data.writeInterfaceToken("cytator.fS");
            // Carries only the interface token; the transaction code alone identifies the event.
            binder.transact(2, _data, null,
            1);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public void onPlaybackStateChanged(PlaybackStateCompat state)
        throws RemoteException
    {
        Parcel _data;
        _data= Parcel.obtain();
        try {
            _data.writeInterfaceToken("cytator.fS");
            // Uses the same 1/0 presence flag as onEvent; a null state is sent as a single 0.
            if (state != null) {
                _data.writeInt(1);
                state.writeToParcel(_data,
                0);
            } else {
                _data.writeInt(0);
            }
            binder.transact(3, _data, null,
            1);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public void onMetadataChanged(MediaMetadataCompat metadata)
        throws RemoteException
    {
        Parcel _data;
        _data= Parcel.obtain();
        try {
            _data.writeInterfaceToken("cytator.fS");
            if (metadata != null) {
                _data.writeInt(1);
                metadata.writeToParcel(_data,
                0);
            } else {
                _data.writeInt(0);
            }
            binder.transact(4, _data, null,
            1);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public void onQueueChanged(List<MediaQueueSource.QueueItem> queue)
        throws RemoteException
    {
        Parcel _data;
        _data= Parcel.obtain();
        try {
            _data.writeInterfaceToken("cytator.fS");
            // writeTypedList writes the size followed by each item, or -1 for a null list, so no
            // separate presence flag is written here.
            _data.writeTypedList(queue);
            binder.transact(5, _data, null,
            1);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public void onQueueTitleChanged(CharSequence title)
        throws RemoteException
    {
        Parcel _data;
        _data= Parcel.obtain();
        try {
            _data.writeInterfaceToken("cytator.fS");
            if (title != null) {
                _data.writeInt(1);
                // TextUtils.writeToParcel keeps the spans of styled text; the 1/0 flag before it
                // marks null.
                TextUtils.writeToParcel(title,
                _data, 0);
            } else {
                _data.writeInt(0);
            }
            binder.transact(6, _data, null,
            1);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public void onExtrasChanged(Bundle extras)
        throws RemoteException
    {
        Parcel _data;
        _data= Parcel.obtain();
        try {
            _data.writeInterfaceToken("cytator.fS");
            if (extras != null) {
                _data.writeInt(1);
                extras.writeToParcel(_data,
                0);
            } else {
                _data.writeInt(0);
            }
            binder.transact(7, _data, null,
            1);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public void onVolumeInfoChanged(ParcelableVolumeInfo info)
        throws RemoteException
    {
        Parcel _data;
        _data= Parcel.obtain();
        try {
            _data.writeInterfaceToken("cytator.fS");
            if (info != null) {
                _data.writeInt(1);
                info.writeToParcel(_data,
                0);
            } else {
                _data.writeInt(0);
            }
            binder.transact(8, _data, null,
            1);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode)
        throws RemoteException
    {
        Parcel _data;
        _data= Parcel.obtain();
        try {
            _data.writeInterfaceToken("cytator.fS");
            // The mode int is written as is, with no range check on this side.
            _data.writeInt(repeatMode);
            binder.transact(9, _data, null,
            1);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public void onCaptioningEnabledChanged(boolean enabled)
        throws RemoteException
    {
        Parcel _data;
        _data= Parcel.obtain();
        try {
            _data.writeInterfaceToken("cytator.fS");
            int _arg0;
            // Booleans go over the wire as int 1 for true and 0 for false.
            if (enabled) {
                _arg0  = 1;
            } else {
                _arg0 = 0;
            }
            _data.writeInt(_arg0);
            binder.transact(10, _data, null,
            1);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean enabled)
        throws RemoteException
    {
        Parcel _data;
        _data= Parcel.obtain();
        try {
            _data.writeInterfaceToken("cytator.fS");
            int _arg0;
            if (enabled) {
                _arg0 = 1;
            } else {
                _arg0 = 0;
            }
            _data.writeInt(_arg0);
            binder.transact(11, _data, null,
            1);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public void onShuffleModeChanged(int shuffleMode)
        throws RemoteException
    {
        Parcel _data;
        _data= Parcel.obtain();
        try {
            _data.writeInterfaceToken("cytator.fS");
            _data.writeInt(shuffleMode);
            binder.transact(12, _data, null,
            1);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public void onSessionReady()
        throws RemoteException
    {
        Parcel _data;
        _data= Parcel.obtain();
        try {
            _data.writeInterfaceToken("cytator.fS");
            // Like onSessionDestroyed, only the token is sent, here under code 13.
            binder.transact(13, _data, null,
            1);
        } finally {
            _data.recycle();
        }
    }

    /**
     * Returns the same token written at the start of every transaction.
     */
    public String getInterfaceDescriptor() {
        return "cytator.fS";
    }
}
