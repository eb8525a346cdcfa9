/*
 * Rebuilds a StakingWithdrawContent from a Parcel: six strings and one serialized Date, read
 * positionally.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import br.com.evlavan.staking.withdraw.content.StakingWithdrawContent
import java.util.Date

/**
 * Reads the fields in the order StakingWithdrawContent.writeToParcel writes them.
 */
class StakingWithdrawContentCreator : Parcelable.Creator<StakingWithdrawContent> {
    /**
     * Each readString()!! throws if a null string was written, and any change to the field order
     * must be made in both writer and reader.
     */
    override fun createFromParcel(parcel: Parcel): StakingWithdrawContent = StakingWithdrawContent(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun newArray(size: Int): Array<StakingWithdrawContent?> = arrayOfNulls(size)
}
