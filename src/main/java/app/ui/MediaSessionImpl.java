/*
 * Drives a media session through the base class's remote control client and audio manager.
 * setCallback attaches a position listener only while a callback is set. setPlaybackState projects
 * the reported position forward by the time elapsed since its last update, and getActions adds one
 * extra action bit. Media button registration tries the PendingIntent form first and switches,
 * process-wide, to the base class's ComponentName form once that throws.
 */
package app.ui;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

public class MediaSessionImpl extends MediaSessionImplBase {

    /**
     * Shared by all instances. Once a PendingIntent registration fails, it stays false, and both
     * register and unregister follow it.
     */
    private static boolean sUseMediaButtonIntent;

    static {
        sUseMediaButtonIntent = true;
    }

    public MediaSessionImpl(Context context, String tag, ComponentName mbrComponent, PendingIntent mbrIntent) {
        super(context, tag, mbrComponent, mbrIntent);
    }

    @Override
    public void setCallback(ServiceCallbacks callback, Handler handler) {
        super.setCallback(callback, handler);
        if (callback == null) {
            remoteControlClient.setPlaybackPositionUpdateListener(null);
        } else {
            remoteControlClient.setPlaybackPositionUpdateListener(new PlaybackPositionListener(this));
        }
    }

    @Override
    public void setPlaybackState(PlaybackStateCompat state) {
        long position = state.getPosition();
        float speed = state.getPlaybackSpeed();
        long updateTime = state.getLastPositionUpdateTime();
        long currentTime = SystemClock.elapsedRealtime();
        // Only in state 3 with a positive position and a positive update time is the position
        // projected forward. Otherwise it is sent unchanged.
        if (!(state.getState() != 3 || position <= 0 || updateTime <= 0)) {
            long timeDiff = currentTime - updateTime;
            // For example, position 10000 ms, last update 2000 ms ago and speed 1.5 give 10000 +
            // 3000 = 13000. A speed of exactly 1, or of 0 or less, adds the raw 2000.
            if (speed > 0.0f && speed != 1.0f) {
                timeDiff = (long) (((float) timeDiff) * speed);
            }
            position += timeDiff;
        }
        remoteControlClient.setPlaybackState(getRccStateFromState(state.getState()), position, speed);
    }

    @Override
    public int getActions(long actions) {
        int playbackActions = super.getActions(actions);
        // Bit 256 of the requested actions is copied into the returned flags, on top of what the
        // base class computes.
        if ((actions & 256) != 0) {
            return playbackActions | 256;
        }
        return playbackActions;
    }

    @Override
    public void registerMediaButtonReceiver(PendingIntent mbr, ComponentName mbrComponent) {
        if (sUseMediaButtonIntent) {
            try {
                audioManager.registerMediaButtonEventReceiver(mbr);
            } catch (NullPointerException e) {
                Log.w("MediaSessionCompat", "Unable to register media button event receiver with PendingIntent, falling back to ComponentName.");
                sUseMediaButtonIntent = false;
            }
        }
        // This also runs right after a failed attempt above, so a receiver still gets registered.
        if (!sUseMediaButtonIntent) {
            super.registerMediaButtonReceiver(mbr, mbrComponent);
        }
    }

    @Override
    public void unregisterMediaButtonReceiver(PendingIntent mbr, ComponentName mbrComponent) {
        // Unregistration uses whichever path the shared flag currently selects.
        if (sUseMediaButtonIntent) {
            audioManager.unregisterMediaButtonEventReceiver(mbr);
        } else {
            super.unregisterMediaButtonReceiver(mbr, mbrComponent);
        }
    }
}
