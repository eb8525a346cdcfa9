/*
 * Relays options-carrying subscription callbacks to a MediaServiceBase, which is also passed to
 * the BrowserCallbackLegacy superclass.
 */
package app.ui;

import android.os.Bundle;

import java.util.List;

public class MediaBrowserForwarder extends BrowserCallbackLegacy
        implements OptionsSubscriptionCallback {
    final MediaServiceBase target;

    public MediaBrowserForwarder(MediaServiceBase target) {
        super(target);
        this.target = target;
    }

    // From OptionsSubscriptionCallback
    @Override
    public void onChildrenLoaded(String id, List<?> items, Bundle options) {
        // Converts the raw item list with PlaybackTypes.MediaItem.fromMediaItemList before the
        // target sees it; id and options pass through unchanged.
        this.target.onChildrenLoadedWithOptions(id, PlaybackTypes.MediaItem.fromMediaItemList(items), options);
    }

    @Override
    public void onSubscribe(String id, Bundle options) {
        this.target.onSubscribeWithOptions(id, options);
    }
}
