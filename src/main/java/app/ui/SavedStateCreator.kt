/*
 * Rebuilds ModeToggleView saved states from a Parcel through their Parcel constructor, and gives
 * the Android parcel framework null-filled arrays.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

public class SavedStateCreator : Parcelable.Creator<ModeToggleView.SavedState> {
    public override fun createFromParcel(source: Parcel): ModeToggleView.SavedState {
        return ModeToggleView.SavedState(source)
    }

    public override fun newArray(size: Int): Array<ModeToggleView.SavedState?> {
        return arrayOfNulls(size)
    }
}
