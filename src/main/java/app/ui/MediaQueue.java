package app.ui;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;

/** The media session whose token and queue items the session callbacks pass on. */
public abstract class MediaQueue extends MediaSessionCompat {
    MediaQueue(Context context, String tag) {
        super(context, tag);
    }
}
