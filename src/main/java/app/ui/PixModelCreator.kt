package app.ui

import android.os.Parcel
import android.os.Parcelable
import br.com.evlavan.deposit.data.model.PixModel

class PixModelCreator : Parcelable.Creator<PixModel> {
    /**
     * Read order must match the order the three strings were written.
     */
    override fun createFromParcel(parcel: Parcel): PixModel {
        return PixModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )
    }

    override fun newArray(size: Int): Array<PixModel?> {
        return arrayOfNulls(size)
    }
}
