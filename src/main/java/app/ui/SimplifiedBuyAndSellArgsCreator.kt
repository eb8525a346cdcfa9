/*
 * Rebuilds SimplifiedBuyAndSellArgs from a Parcel: three strings, a CategoryId read by its enum
 * name, a flag, an int and a second flag.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import br.com.evlavan.model.asset.CategoryId
import br.com.evlavan.simplified.trading.view.model.SimplifiedBuyAndSellArgs

/** Reads [SimplifiedBuyAndSellArgs] back in the order its writeToParcel writes it; booleans travel as 1/0. */
class SimplifiedBuyAndSellArgsCreator : Parcelable.Creator<SimplifiedBuyAndSellArgs> {
    /**
     * Each !! throws NullPointerException on a null string, and CategoryId.valueOf throws
     * IllegalArgumentException when the name matches no constant.
     */
    override fun createFromParcel(parcel: Parcel): SimplifiedBuyAndSellArgs = SimplifiedBuyAndSellArgs(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        CategoryId.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0
    )

    /**
     * Every slot starts null.
     */
    override fun newArray(size: Int): Array<SimplifiedBuyAndSellArgs?> = arrayOfNulls(size)
}
