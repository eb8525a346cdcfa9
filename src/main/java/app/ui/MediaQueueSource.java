package app.ui;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;

/**
 * The media session that owns the queue; its queue items and bundle class-loader fix are those
 * of {@link MediaSessionCompat}.
 */
public abstract class MediaQueueSource extends MediaSessionCompat {
    MediaQueueSource(Context context, String tag) {
        super(context, tag);
    }
}
