/*
 * Static helpers that bridge untyped browser and callback objects to the platform MediaBrowser.
 * Arguments typed Object are cast to MediaBrowser and MediaBrowser.SubscriptionCallback when
 * called, so callers must pass those types or get a ClassCastException. Options go through
 * unchanged.
 */
package app.ui;

import android.media.browse.MediaBrowser;
import android.os.Bundle;

public class MediaBrowserSubscriber {
    /**
     * Wraps the listener in a platform subscription callback.
     */
    static Object createSubscriptionCallback(final SubscriptionListener callback)
    {
        return new SubscriptionCallbackWrapper<>(callback);
    }

    public static void subscribeBrowser(
            Object browserObj,
            String parentId,
            Bundle options,
            Object subscriptionCallback
    ) {
        MediaBrowser mediaBrowser = (MediaBrowser)browserObj;
        mediaBrowser.subscribe(
                parentId,
                options,
                (MediaBrowser.SubscriptionCallback)subscriptionCallback
        );
    }
    public static void unsubscribeBrowser(Object browserObj, String parentId, Object subscriptionCallback) {
        MediaBrowser mediaBrowser = (MediaBrowser)browserObj;
        mediaBrowser.unsubscribe(parentId, (MediaBrowser.SubscriptionCallback) subscriptionCallback);
    }

    private MediaBrowserSubscriber() {
    }
}
