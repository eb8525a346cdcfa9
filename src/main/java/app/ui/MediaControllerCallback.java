/*
 * Base for media controller callbacks that queues events as messages on a MediaSessionHandler
 * bound to a caller-chosen Looper. attachHandler installs or tears down that handler, and
 * postMessage queues messages on it; binder death is reported as one such message. The on-methods
 * are empty defaults for subclasses to override. A callback wrapper token is built once per
 * instance, around a CallbackStub that refers back to this object.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import java.util.List;

public abstract class MediaControllerCallback implements IBinder.DeathRecipient {
    MediaControllerCallback2 callback;
    MediaSessionHandler handler;
    /**
     * Built during construction, before any subclass constructor body runs; the CallbackStub gets
     * a reference to this object.
     */
    final Object token = MediaControllerHelper.createCallbackWrapper(new CallbackStub(this));

    public MediaControllerCallback() {}

    public MediaControllerCallback2 getCallback() {
        return callback;
    }

    @Override
    public void binderDied() {
        // Posts message code 8 with no object or data; nothing is queued if no handler is
        // attached.
        postMessage(8, null, null);
    }

    /**
     * A null handler detaches: the current handler is flagged inactive and its pending callbacks
     * and messages are removed before it is dropped. A non-null handler only lends its Looper; a
     * new MediaSessionHandler is made on it and flagged active.
     */
    void attachHandler(Handler handler) {
        if (handler == null) {
            if (this.handler != null) {
                this.handler.active = false;
                this.handler.removeCallbacksAndMessages(null);
                this.handler = null;
            }
        } else {
            this.handler = new MediaSessionHandler(this, handler.getLooper());

            this.handler.active = true;
        }
    }

    void postMessage(int what, Object obj, Bundle data) {
        // Without an attached handler the event is dropped silently, for example anything posted
        // before attachHandler or after attachHandler(null).
        if (handler != null) {
            Message message = handler.obtainMessage(what, obj);

            message.setData(data);
            message.sendToTarget();
        }
    }

    // The callbacks below do nothing unless overridden.

    public void onSessionReady() {

    }

    public void onRepeatModeChanged(int repeatMode) {

    }

    public void onSessionDestroyed() {

    }

    public void onSessionEvent(String event, Bundle extras) {

    }

    public void onPlaybackStateChanged(PlaybackStateCompat state) {

    }

    public void onMetadataChanged(MediaMetadataCompat metadata) {

    }

    public void onQueueChanged(List<MediaQueueSource.QueueItem> queue) {

    }

    public void onTitleChanged(CharSequence title) {

    }

    public void onExtrasChanged(Bundle extras) {

    }

    public void onShuffleModeChanged(int shuffleMode) {

    }

    public void onCaptioningEnabledChanged(boolean enabled) {

    }

    public void onAudioInfoChanged(Insets info) {

    }
}
