/*
 * Extends the session implementation to add rating support and extra metadata on a
 * RemoteControlClient. setCallback installs or clears a metadata update listener alongside the
 * superclass callback. getActions and buildMetadataEditor each start from the superclass result
 * and add rating handling when bit 0x80 is set. buildMetadataEditor then copies the year, rating
 * and user rating from the metadata bundle.
 */
package app.ui;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.RemoteControlClient;
import android.os.Bundle;
import android.os.Handler;

/**
 * Session implementation that publishes year and rating metadata through a
 * {@link RemoteControlClient}.
  */
public class RemoteControlPlaybackImpl extends MediaSessionImpl {

    public RemoteControlPlaybackImpl(Context context, String tag
            , ComponentName componentName
            , PendingIntent eventReceiver) {
        super(context, tag, componentName, eventReceiver);
    }

    @Override
    public void setCallback(ServiceCallbacks callback, Handler handler) {
        super.setCallback(callback, handler);
        // A null callback also removes the metadata update listener from the client.
        if (callback == null) {

            remoteControlClient.setMetadataUpdateListener(null);
        } else {
            MetadataListener listener = new MetadataListener(this);
            remoteControlClient.setMetadataUpdateListener(listener);
        }
    }

    @Override
    public int getActions(long state) {
        int actions = super.getActions(state);

        // Set-rating action
        if ((state & 0x80L) != 0) {
            actions |= RemoteControlClient.FLAG_KEY_MEDIA_RATING;
        }

        return actions;
    }

    @Override
    RemoteControlClient.MetadataEditor buildMetadataEditor(Bundle metadata) {
        RemoteControlClient.MetadataEditor editor = super.buildMetadataEditor(metadata);

        long actions = 0;

        // Without a playback state the actions stay 0, so the user rating is not made editable.
        if (playbackState != null) {
            actions = playbackState.getActions();
        }

        // Set-rating action makes the user rating editable
        if ((actions & 0x80L) != 0) {
            editor.addEditableKey(RemoteControlClient.MetadataEditor.RATING_KEY_BY_USER);
        }

        // A null bundle returns the editor with only the superclass entries and the editable-key
        // setup.
        if (metadata == null)
            return editor;

        // Year
        if (metadata.containsKey("android.media.metadata.YEAR"))
            editor.putLong(MediaMetadataRetriever.METADATA_KEY_YEAR,
                    metadata.getLong("android.media.metadata.YEAR"));

        // Ratings
        if (metadata.containsKey("android.media.metadata.RATING"))
            editor.putObject(RemoteControlClient.MetadataEditor.RATING_KEY_BY_OTHERS,
                    metadata.getParcelable("android.media.metadata.RATING"));

        if (metadata.containsKey("android.media.metadata.USER_RATING"))
            editor.putObject(RemoteControlClient.MetadataEditor.RATING_KEY_BY_USER,
                    metadata.getParcelable("android.media.metadata.USER_RATING"));

        return editor;
    }
}
