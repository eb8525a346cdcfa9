/*
 * Parcelable creator that rebuilds a MediaBrowserClient.MediaItem by handing the whole parcel to
 * the item's Parcel constructor.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates instances of {@link MediaBrowserClient.MediaItem} from a {@link Parcel}.
 */
public final class MediaItemCreator implements Parcelable.Creator<MediaBrowserClient.MediaItem> {
    @Override
    public MediaBrowserClient.MediaItem createFromParcel(Parcel source) {
        return new MediaBrowserClient.MediaItem(source);
    }

    @Override
    public MediaBrowserClient.MediaItem[] newArray(int size) {
        // Returns an array of the given size with every slot null.
        return new MediaBrowserClient.MediaItem[size];
    }
}
