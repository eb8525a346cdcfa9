/*
 * Handler bound to a given Looper that turns queued Messages into calls on a
 * MediaControllerCallback. It picks the callback method by message.what and casts message.obj to
 * the matching type. Messages are dropped while active is false. Bundles from session events and
 * extras get their class loader set through MediaQueueSource before the callback sees them.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import java.util.List;

public class MediaSessionHandler extends Handler {
	private static final int 
		MSG_AUDIO_INFO_CHANGED 			= 4,
								MSG_CAPTIONING_ENABLED_CHANGED 	= 11,
								MSG_EXTRAS_CHANGED 							= 7,
								MSG_METADATA_CHANGED 						= 3,
								MSG_PLAYBACK_STATE_CHANGED 			= 2,
								MSG_QUEUE_CHANGED 							= 5,
								MSG_REPEAT_MODE_CHANGED 				= 12,
								MSG_SESSION_DESTROYED 					= 13,
								MSG_SESSION_EVENT 							= 1,
								MSG_SESSION_READY 							= 8,
								MSG_SHUFFLE_MODE_CHANGED 				= 9,
								MSG_TITLE_CHANGED 							= 6;
	
	
	/**
	 * Starts false; messages handled before it becomes true are discarded, not held for later.
	 */
	boolean active = false;
	final MediaControllerCallback callback;
	
	MediaSessionHandler(MediaControllerCallback controllerCallback, Looper looper) {
		super(looper);
		callback = controllerCallback;
	}
	
	@Override
	public void handleMessage(Message message) {
		
		if(!active) {
			return;
		}
		
		switch (message.what) {
		// Session events carry the event name in obj and the extras in the message data bundle.
		// Extras changes instead put the Bundle in obj.
		case MSG_SESSION_EVENT:
			Bundle bundle = message.getData();
			MediaQueueSource.ensureClassLoader(bundle);
			callback.onSessionEvent((String) message.obj, bundle);
			break;
		case MSG_PLAYBACK_STATE_CHANGED:
			callback.onPlaybackStateChanged((PlaybackStateCompat) message.obj);
			break;
		case MSG_METADATA_CHANGED:
			callback.onMetadataChanged((MediaMetadataCompat) message.obj);
			break;
		case MSG_AUDIO_INFO_CHANGED:
			callback.onAudioInfoChanged((AudioInfo) message.obj);
			break;
		case MSG_QUEUE_CHANGED:
			callback.onQueueChanged((List) message.obj);
			break;
		case MSG_TITLE_CHANGED:
			callback.onTitleChanged((CharSequence)message.obj);
			break;
		case MSG_EXTRAS_CHANGED:
			Bundle extras = (Bundle) message.obj;
			MediaQueueSource.ensureClassLoader(extras);
			callback.onExtrasChanged(extras);
			break;
		case MSG_SESSION_READY:
			callback.onSessionReady();
			break;
		case MSG_SESSION_DESTROYED:
			callback.onSessionDestroyed();
			break;
		case MSG_SHUFFLE_MODE_CHANGED:
			// obj must be a non-null Integer, since unboxing a null throws NullPointerException.
			callback.onShuffleModeChanged((Integer) message.obj);
			break;
		case MSG_REPEAT_MODE_CHANGED:
			callback.onRepeatModeChanged((Integer) message.obj);
			break;
		case MSG_CAPTIONING_ENABLED_CHANGED:
			callback.onCaptioningEnabledChanged(((Boolean) message.obj));
			break;
		// Codes without a case, such as 10, are ignored.
		default:
			break;
		}
	}
}
