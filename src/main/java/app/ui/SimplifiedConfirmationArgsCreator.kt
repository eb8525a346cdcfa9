/*
 * Rebuilds SimplifiedConfirmationArgs from a Parcel, reading its ten values in a fixed order.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import br.com.evlavan.model.asset.CategoryId
import br.com.evlavan.simplified.trading.view.model.SimplifiedConfirmationArgs

/** Reads [SimplifiedConfirmationArgs] back in the order its writeToParcel writes it; url and feeValue may be null. */
class SimplifiedConfirmationArgsCreator : Parcelable.Creator<SimplifiedConfirmationArgs> {
    /**
     * The order is a flag, three strings, an int, a CategoryId by enum name, a nullable string,
     * two strings and a last nullable string; every !! read throws on null.
     */
    override fun createFromParcel(parcel: Parcel): SimplifiedConfirmationArgs = SimplifiedConfirmationArgs(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        CategoryId.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    /**
     * Every slot starts null.
     */
    override fun newArray(size: Int): Array<SimplifiedConfirmationArgs?> = arrayOfNulls(size)
}
