package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helpers for the binder proxies: a nullable object goes as a presence flag, then its fields.
 */
public final class ParcelUtils {
  private ParcelUtils() {
  }

  public static <T extends Parcelable> void writeTypedObject(Parcel parcel, T value, int flags) {
    if (value != null) {
      parcel.writeInt(1);
      value.writeToParcel(parcel, flags);
    } else {
      parcel.writeInt(0);
    }
  }
}
