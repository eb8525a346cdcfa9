/*
 * Relays MediaBrowser item callbacks to a ParcelCallback: a loaded item arrives written into a
 * newly obtained Parcel, a null item as a null Parcel, and an error as its item id.
 */
package app.ui;

import android.media.browse.MediaBrowser;
import android.os.Parcel;

public class ItemCallbackWrapper<T extends ParcelCallback> extends MediaBrowser.ItemCallback {
  protected final T callback;

  public ItemCallbackWrapper(T callback) {
    this.callback = callback;
  }

  @Override
  public void onItemLoaded(MediaBrowser.MediaItem item) {
    if (item == null) {
      // The cast selects the Parcel overload for the null argument.
      callback.a((Parcel)null);
    } else {
      Parcel parcel = Parcel.obtain();
      item.writeToParcel(parcel, 0);
      callback.a(parcel);
    }
  }

  @Override
  public void onError(String itemId) {
    callback.a(itemId);
  }
}
