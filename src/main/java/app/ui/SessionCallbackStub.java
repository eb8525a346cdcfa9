/*
 * Receiving side of a Binder interface for controller callbacks: subclasses implement
 * MediaControllerCallback2, and onTransact unpacks each incoming call by transaction code and
 * invokes the matching method on this object. asInterface works the other way, turning a binder
 * into a callable interface, either the local object itself or a proxy that forwards calls across
 * processes. DESCRIPTOR is the interface token that ties the two sides together.
 */
package app.ui;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import java.util.List;

/**
 * Base class for the controller callback interface.
 */
public abstract class SessionCallbackStub extends Binder
        implements MediaControllerCallback2 {
    /**
     * Registered in the constructor, checked on every call and returned for INTERFACE_TRANSACTION,
     * so changing it breaks callers that send the old token.
     */
    private static final String DESCRIPTOR = "cytator.fS";

    /**
     * Codes must match the sending side one for one; they start at 1,
     * Binder.FIRST_CALL_TRANSACTION, and renumbering would route calls to the wrong method.
     */
    static final int TRANSACTION_sendCommand = 1;
    static final int TRANSACTION_destroy = 2;
    static final int TRANSACTION_setPlaybackState = 3;
    static final int TRANSACTION_setMetadata = 4;
    static final int TRANSACTION_setQueue = 5;
    static final int TRANSACTION_setQueueTitle = 6;
    static final int TRANSACTION_setExtras = 7;
    static final int TRANSACTION_setVolumeInfo = 8;
    static final int TRANSACTION_setRatingType = 9;
    static final int TRANSACTION_setCaptioningEnabled = 10;
    static final int TRANSACTION_setShuffleMode = 11;
    static final int TRANSACTION_setRepeatMode = 12;
    static final int TRANSACTION_stop = 13;

    /**
     * Cast an IBinder object into a MediaControllerCallback2 interface,
     * generating a proxy if needed.
     */
    public static MediaControllerCallback2 asInterface(
        IBinder obj) {
        // A null binder gives null rather than a proxy.
        if (obj == null) {
            return null;
        }
        // queryLocalInterface returns this object when the binder lives in the same process and
        // was attached with this descriptor, so local calls skip parceling.
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        if ((iin != null) && (iin instanceof MediaControllerCallback2)) {
            return (MediaControllerCallback2) iin;
        }
        // Otherwise the binder is remote, and calls go through a proxy that writes them into
        // parcels.
        return new ControllerCallbackProxy(obj);
    }

    public SessionCallbackStub() {
        // Registers this object under DESCRIPTOR so that queryLocalInterface in the same process
        // finds it.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
            // Answers a descriptor query without any token check.
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_sendCommand: {
                // enforceInterface reads the token the caller wrote first and throws
                // SecurityException if it is not DESCRIPTOR; each case does this before reading
                // arguments.
                data.enforceInterface(DESCRIPTOR);
                String command = data.readString();
                // Nullable objects arrive as an int flag then the object: 0 means null and nothing
                // more is read, any other value means the object follows.
                Bundle commandData = data.readInt() != 0
                        ? Bundle.CREATOR.createFromParcel(data) : null;
                sendCommand(command, commandData);
                return true;
            }
            case TRANSACTION_destroy: {
                data.enforceInterface(DESCRIPTOR);
                destroy();
                return true;
            }
            case TRANSACTION_setPlaybackState: {
                data.enforceInterface(DESCRIPTOR);
                PlaybackStateCompat state = data.readInt() != 0
                        ? PlaybackStateCompat.CREATOR.createFromParcel(data) : null;
                setPlaybackState(state);
                return true;
            }
            case TRANSACTION_setMetadata: {
                data.enforceInterface(DESCRIPTOR);
                MediaMetadataCompat metadata = data.readInt() != 0
                        ? MediaMetadataCompat.CREATOR.createFromParcel(data) : null;
                setMetadata(metadata);
                return true;
            }
            case TRANSACTION_setQueue: {
                data.enforceInterface(DESCRIPTOR);
                // createTypedArrayList yields null when the sender wrote a null list.
                List<MediaQueueSource.QueueItem> queue = data.createTypedArrayList(MediaQueueSource.QueueItem.CREATOR);
                setQueue(queue);
                return true;
            }
            case TRANSACTION_setQueueTitle: {
                data.enforceInterface(DESCRIPTOR);
                CharSequence title = data.readInt() != 0
                        ? TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(data) : null;
                setQueueTitle(title);
                return true;
            }
            case TRANSACTION_setExtras: {
                data.enforceInterface(DESCRIPTOR);
                Bundle extras = data.readInt() != 0
                        ? Bundle.CREATOR.createFromParcel(data) : null;
                setExtras(extras);
                return true;
            }
            case TRANSACTION_setVolumeInfo: {
                data.enforceInterface(DESCRIPTOR);
                ParcelableVolumeInfo info = data.readInt() != 0
                        ? ParcelableVolumeInfo.CREATOR.createFromParcel(data) : null;
                setVolumeInfo(info);
                return true;
            }
            case TRANSACTION_setRatingType: {
                data.enforceInterface(DESCRIPTOR);
                int type = data.readInt();
                setRatingType(type);
                return true;
            }
            case TRANSACTION_setCaptioningEnabled: {
                data.enforceInterface(DESCRIPTOR);
                // Booleans travel as ints, any nonzero value meaning true.
                boolean enabled = data.readInt() != 0;
                setCaptioningEnabled(enabled);
                return true;
            }
            case TRANSACTION_setShuffleMode: {
                data.enforceInterface(DESCRIPTOR);
                boolean shuffleMode = data.readInt() != 0;
                setShuffleMode(shuffleMode);
                return true;
            }
            case TRANSACTION_setRepeatMode: {
                data.enforceInterface(DESCRIPTOR);
                int repeatMode = data.readInt();
                setRepeatMode(repeatMode);
                return true;
            }
            case TRANSACTION_stop: {
                data.enforceInterface(DESCRIPTOR);
                stop();
                return true;
            }
        }
        // Codes not listed fall back to Binder's default handling, which returns false for codes
        // it does not recognise.
        return super.onTransact(code, data, reply, flags);
    }

    @Override
    public IBinder asBinder() {
        // The stub is its own binder.
        return this;
    }
}
