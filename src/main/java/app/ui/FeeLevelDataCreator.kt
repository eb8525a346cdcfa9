package app.ui

import android.os.Parcel
import android.os.Parcelable
import br.com.evlavan.feelevel.model.FeeLevelData
import br.com.evlavan.model.user.FeeType

/** Reads [FeeLevelData] back in the order its writeToParcel writes it; the fee type travels by name. */
class FeeLevelDataCreator : Parcelable.Creator<FeeLevelData> {
    override fun createFromParcel(parcel: Parcel): FeeLevelData = FeeLevelData(
        parcel.readString(),
        parcel.readString(),
        FeeType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString()
    )

    override fun newArray(size: Int): Array<FeeLevelData?> = arrayOfNulls(size)
}
