/*
 * Rebuilds Fees by reading two strings from the Parcel in order, so the writer must write them in
 * that same order; new arrays start all null.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import br.com.evlavan.cashout.model.Fees

internal class FeesCreator : Parcelable.Creator<Fees> {
    override fun createFromParcel(parcel: Parcel): Fees {
        return Fees(parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<Fees?> {
        return arrayOfNulls(size)
    }
}
