/*
 * Base callback for child loading with two empty hooks, one given the loaded items and one not, so
 * subclasses override only the one they need.
 */
package app.ui;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

public abstract class MediaBrowserCallback {
    public void onLoadChildrenWithItems(String parentId, Bundle options, List<MediaBrowserCompat.MediaItem> children) { }
    public void onLoadChildren(String parentId, Bundle options) { }
}
