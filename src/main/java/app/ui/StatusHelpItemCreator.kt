/*
 * Rebuilds StatusHelpItem objects from a Parcel by reading one int and then two strings, in that
 * order.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import br.com.evlavan.deposit.presentation.StatusHelpItem

public class StatusHelpItemCreator : Parcelable.Creator<StatusHelpItem> {
    override fun createFromParcel(parcel: Parcel): StatusHelpItem? {
        // Reads must follow the order the fields were written, and a null string here throws
        // NullPointerException.
        return StatusHelpItem(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<StatusHelpItem?> {
        return arrayOfNulls(size)
    }
}
