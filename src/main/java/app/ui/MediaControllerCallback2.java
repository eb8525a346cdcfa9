/*
 * Declares thirteen callbacks that each report one kind of media-session change, such as metadata,
 * playback state, queue or volume info. Because it extends IInterface, every implementation must
 * also supply asBinder. Every method declares RemoteException, so callers have to handle a failed
 * cross-process call.
 */
package app.ui;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import java.util.List;

public interface MediaControllerCallback2 extends IInterface {

    void onEvent(String event, Bundle extras) throws RemoteException;

    void onSessionDestroyed() throws RemoteException;

    void onSessionReady() throws RemoteException;

    void onMetadataChanged(MediaMetadataCompat metadata) throws RemoteException;

    void onPlaybackStateChanged(PlaybackStateCompat state) throws RemoteException;

    void onRepeatModeChanged(int repeatMode) throws RemoteException;

    /**
     * This mode callback takes an int, while onShuffleModeEnabledChanged below takes a boolean;
     * the two are separate methods, and an implementation must handle each one.
     */
    void onShuffleModeChanged(int shuffleMode) throws RemoteException;

    void onShuffleModeEnabledChanged(boolean enabled) throws RemoteException;

    /**
     * Queue entries use the nested MediaQueueSource.QueueItem type, so implementations depend on
     * that class rather than on a support-library queue type.
     */
    void onQueueChanged(List<MediaQueueSource.QueueItem> queue) throws RemoteException;

    void onQueueTitleChanged(CharSequence title) throws RemoteException;

    void onExtrasChanged(Bundle extras) throws RemoteException;

    void onVolumeInfoChanged(ParcelableVolumeInfo info) throws RemoteException;

    void onCaptioningEnabledChanged(boolean enabled) throws RemoteException;
}
