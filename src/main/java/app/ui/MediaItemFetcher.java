/*
 * Wraps a ParcelCallback in an ItemCallbackWrapper and fetches an item by media id, casting the
 * untyped browser and callback arguments to their platform types.
 */
package app.ui;

import android.media.browse.MediaBrowser;

public class MediaItemFetcher {
    public static Object createItemCallback(final ParcelCallback callback)
    {
        return new ItemCallbackWrapper<>(callback);
    }
    public static void fetchItem(Object browserObj, String mediaId, Object itemCallback)
    {
        MediaBrowser mediaBrowser = (MediaBrowser)browserObj;
        mediaBrowser.getItem(mediaId, (MediaBrowser.ItemCallback) itemCallback);
    }

    private MediaItemFetcher() {
    }
}
