/*
 * Rebuilds a BankInfo from a Parcel. It reads one int and nine strings, then an int flag that says
 * whether a PixModel follows, which PixModel's own creator reads. Any null string read from the
 * parcel throws on its !!.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import br.com.evlavan.deposit.data.model.BankInfo
import br.com.evlavan.deposit.data.model.PixModel

class BankInfoCreator : Parcelable.Creator<BankInfo> {
    /**
     * Reads the fields in the order BankInfo.writeToParcel wrote them; the 0/1 flag tells whether
     * a PixModel follows.
     */
    override fun createFromParcel(parcel: Parcel): BankInfo =
        BankInfo(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else PixModel.CREATOR.createFromParcel(parcel),
        )

    /**
     * Returns an array of nulls of the requested size for the framework to fill when it reads
     * arrays of BankInfo.
     */
    override fun newArray(size: Int): Array<BankInfo?> = arrayOfNulls(size)
}
