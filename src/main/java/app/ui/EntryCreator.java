/*
 * Parcelable creator for chart Entry objects. It rebuilds one Entry through Entry's Parcel
 * constructor, or allocates a null-filled Entry array of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.github.mikephil.charting.data.Entry;

public final class EntryCreator implements Parcelable.Creator<Entry> {

    @Override
    public Entry createFromParcel(Parcel in) {
        return new Entry(in);
    }

    @Override
    public Entry[] newArray(int size) {
        return new Entry[size];
    }
}
