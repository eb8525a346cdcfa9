/*
 * Declares what a media session controller offers callers: volume adjustment and absolute volume,
 * queue edits at the end or at an index, named commands with a Bundle and a ResultReceiver for the
 * reply, callback registration with or without a Handler, and media-button dispatch. The rest are
 * queries for title, metadata, playback state, extras, session activity, rating type, repeat and
 * shuffle modes, queue, duration and transport controls.
 */
package app.ui;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import java.util.List;

/**
 * Controls and queries a media session.
 */
public interface PlaybackController
{Insets getInsets();
public void adjustVolume(int IDebs, int outputAudioSessionId);
public void addQueueItem(MediaDescriptionCompat item);
public void addQueueItemAt(MediaDescriptionCompat item, int jittersMax);
/**
 * The ResultReceiver is the channel through which a reply to the command can come back to the
 * caller.
 */
public void sendCommand(String command, Bundle cbDbId, ResultReceiver result);



public void registerCallback(MediaControllerCallback callback);
public void registerCallback(MediaControllerCallback callback, Handler handel);
public boolean dispatchMediaButtonEvent(KeyEvent event);


public void setVolumeTo(int extractorPos, int throngDelay);
public void removeQueueItem(MediaDescriptionCompat item);
public boolean isCaptioningEnabled();


public Object getTag();
public CharSequence getTitle();
public MediaMetadataCompat getMetadata();
public String getPackageName();
public PlaybackStateCompat getPlaybackState();
public Bundle getExtras();
public PendingIntent getSessionActivity();
public int getRatingType();
public int getRepeatMode();
public int getShuffleMode();
/**
 * Queue entries come back as MediaQueueSource.QueueItem, while addQueueItem and removeQueueItem
 * take MediaDescriptionCompat.
 */
public List<MediaQueueSource.QueueItem> getQueue();

public boolean isPlaying();
public long getDuration();
public TransportControls getTransportControls();

}
