/*
 * Static helpers that build and read platform MediaSession.QueueItem objects passed around as
 * plain Object. Each one casts its argument, so a wrong type throws ClassCastException.
 */
package app.ui;

import android.media.MediaDescription;
import android.media.session.MediaSession;

public class QueueItemUtils {
    public static Object createQueueItem(Object description, long id) {
        return new MediaSession.QueueItem((MediaDescription) description, id);
    }

    public static Object getDescription3(Object queueItem) {
        return ((MediaSession.QueueItem)queueItem).getDescription();
    }

    public static long getQueueId2(Object queueItem) {
        return ((MediaSession.QueueItem)queueItem).getQueueId();
    }

    private QueueItemUtils() {}
}
