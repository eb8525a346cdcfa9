package app.ui;

import android.os.Parcel;

/**
 * Media item callback that receives the item as an android.os.Parcel.
 */
public interface ParcelCallback {
    /**
     * Both methods must be implemented because neither has a default body.
     */
    public void onResult(Parcel item);
    public void onError(String itemId);
}
