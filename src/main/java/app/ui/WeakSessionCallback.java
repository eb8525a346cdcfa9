/*
 * Receives media session events and forwards each one as a numbered message to a
 * MediaControllerCallback. The callback is held only through a WeakReference, so this stub does
 * not keep it reachable, and each method drops its event once the callback has been collected.
 * Codes and payloads are: 1 event name and extras, 2 playback state, 3 metadata, 4 volume info, 5
 * queue, 6 queue title, 7 extras, 8 destroyed, 9 repeat mode, 11 a boolean flag, 12 shuffle mode,
 * 13 ready; captioning changes post nothing.
 */
package app.ui;

import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import java.lang.ref.WeakReference;
import java.util.List;

public class WeakSessionCallback extends SessionCallbackStub {
    private final WeakReference<MediaControllerCallback> callbackRef;

    public WeakSessionCallback(MediaControllerCallback callback) {
        this.callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void onEvent(String event, Bundle extras) throws RemoteException {
        // Read into a local once so the referent cannot be cleared between the null check and the
        // call; every method below does the same.
        MediaControllerCallback callback = this.callbackRef.get();
        if (callback != null) {
            // Only this event uses both payload slots, with the name first and the extras second.
            callback.postMessage(1, event, extras);
        }
    }

    @Override
    public void onSessionReady() throws RemoteException {
        MediaControllerCallback callback = this.callbackRef.get();
        if (callback != null) {
            // Session ready and destroyed carry no payload, only their codes 13 and 8.
            callback.postMessage(13, null, null);
        }
    }

    @Override
    public void onSessionDestroyed() throws RemoteException {
        MediaControllerCallback callback = this.callbackRef.get();
        if (callback != null) {
            callback.postMessage(8, null, null);
        }
    }

    @Override
    public void onPlaybackStateChanged(PlaybackStateCompat state) throws RemoteException {
        MediaControllerCallback callback = this.callbackRef.get();
        if (callback != null) {
            callback.postMessage(2, state, null);
        }
    }

    @Override
    public void onMetadataChanged(MediaMetadataCompat metadata) throws RemoteException {
        MediaControllerCallback callback = this.callbackRef.get();
        if (callback != null) {
            callback.postMessage(3, metadata, null);
        }
    }

    @Override
    public void onQueueChanged(List<MediaQueue.QueueItem> queue) throws RemoteException {
        MediaControllerCallback callback = this.callbackRef.get();
        if (callback != null) {
            callback.postMessage(5, queue, null);
        }
    }

    @Override
    public void onQueueTitleChanged(CharSequence title) throws RemoteException {
        MediaControllerCallback callback = this.callbackRef.get();
        if (callback != null) {
            callback.postMessage(6, title, null);
        }
    }

    @Override
    public void onExtrasChanged(Bundle extras) throws RemoteException {
        MediaControllerCallback callback = this.callbackRef.get();
        if (callback != null) {
            callback.postMessage(7, extras, null);
        }
    }

    @Override
    public void onVolumeInfoChanged(ParcelableVolumeInfo info) throws RemoteException {
        MediaControllerCallback callback = this.callbackRef.get();
        if (callback != null) {
            Object volumeInfo = null;
            if (info != null) {
                // The parcel's fields are copied into an Insets value in the order type, audio
                // stream, control type, max volume, current volume; a null info still posts code 4
                // with a null payload.
                volumeInfo = new Insets(info.volumeType, info.audioStream, info.controlType, info.maxVolume, info.currentVolume);
            }
            callback.postMessage(4, volumeInfo, null);
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) throws RemoteException {
        MediaControllerCallback callback = this.callbackRef.get();
        if (callback != null) {
            // Mode ints and the flag below are boxed because postMessage takes object payloads.
            callback.postMessage(9, Integer.valueOf(repeatMode), null);
        }
    }

    @Override
    public void onShuffleModeChanged(int shuffleMode) throws RemoteException {
        MediaControllerCallback callback = this.callbackRef.get();
        if (callback != null) {
            callback.postMessage(12, Integer.valueOf(shuffleMode), null);
        }
    }

    @Override
    public void onShuffleModeChangedRemoved(boolean enabled) throws RemoteException {
        MediaControllerCallback callback = this.callbackRef.get();
        if (callback != null) {
            callback.postMessage(11, Boolean.valueOf(enabled), null);
        }
    }

    /**
     * Captioning changes are accepted and dropped, so no message is posted for them.
     */
    @Override
    public void onCaptioningEnabledChanged(boolean enabled) throws RemoteException {}
}
