/*
 * Parcelable creator for MediaMetadataCompat that passes parcel reading to the library's own
 * CREATOR and allocates typed arrays of the requested length.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaMetadataCompat;

public final class MediaMetadataCreator implements Parcelable.Creator<MediaMetadataCompat> {
    public MediaMetadataCompat createFromParcel(Parcel parcel) {
        return MediaMetadataCompat.CREATOR.createFromParcel(parcel);
    }

    public MediaMetadataCompat[] newArray(int i) {
        return new MediaMetadataCompat[i];
    }
}
