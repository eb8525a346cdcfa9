/*
 * Abstract set of media transport operations. It covers play, pause and stop, seeking, skipping,
 * fast forward and rewind, and preparing or playing from a media id, URI or search query. It also
 * covers ratings, repeat and captioning modes, custom actions and commands, with Bundles carrying
 * extras. The constructor is package-private, so subclasses can only live in app.ui.
 */
package app.ui;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.PlaybackStateCompat;

public abstract class TransportControls {

    TransportControls() {
    }

    public abstract void play();

    /**
     * Takes a queue item id, not a position in the queue.
     */
    public abstract void skipToQueueItem(int queueItemId);

    public abstract void seekTo(long pos);

    public abstract void playFromUri(Uri uri, Bundle extras);

    public abstract void setRating(RatingCompat rating);

    public abstract void setRatingWithExtras(RatingCompat rating, Bundle extras);

    /**
     * The Bundle carries arguments for the given custom action.
     */
    public abstract void sendCustomAction(PlaybackStateCompat.CustomAction customAction,
                                          Bundle args);

    public abstract void playFromMediaId(String mediaId, Bundle extras);

    public abstract void setCaptioningEnabled(boolean enabled);

    public abstract void pause();

    public abstract void setRepeatMode(int repeatMode);

    public abstract void seekToPosition(long pos);

    public abstract void prepareFromUri(Uri uri, Bundle extras);

    public abstract void prepareFromMediaId(String mediaId, Bundle extras);

    public abstract void stop();

    public abstract void prepareFromSearch(String query, Bundle extras);

    public abstract void skipToNext();

    public abstract void playFromSearch(String query, Bundle extras);

    public abstract void skipToPrevious();

    public abstract void sendCommand(String command, Bundle args);

    public abstract void fastForward();

    public abstract void rewind();

    public abstract void skipBackward();

    /**
     * Extras key string constant defined on this class.
     */
    public static final String legacyStreamTypeKey = "android.media.session.extra.LEGACY_STREAM_TYPE";

}
