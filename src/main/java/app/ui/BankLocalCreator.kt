/*
 * Rebuilds BankLocal values from a Parcel for Android's Parcelable machinery and allocates empty
 * arrays of them.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import br.com.evlavan.cashout.model.BankLocal

class BankLocalCreator : Parcelable.Creator<BankLocal> {
    /**
     * Reads string, int, string in that order, so the writer must use the same order; a null
     * string throws.
     */
    override fun createFromParcel(parcel: Parcel): BankLocal =
        BankLocal(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!
        )

    override fun newArray(size: Int): Array<out BankLocal?> =
        arrayOfNulls(size)
}
