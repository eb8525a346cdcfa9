/*
 * Rebuilds a DepositItem from a Parcel by reading two strings, a status name, a nested bank type
 * and a Date in this fixed order, which the writing side must follow exactly.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import br.com.evlavan.deposit.domain.entity.DepositItem
import java.util.Date

class DepositItemCreator : Parcelable.Creator<DepositItem> {
    override fun createFromParcel(parcel: Parcel): DepositItem {
        return DepositItem(
            parcel.readString()!!,
            parcel.readString()!!,
            DepositStatus.valueOf(parcel.readString()!!),
            CashOutBankType.CREATOR.createFromParcel(parcel),
            parcel.readSerializable() as Date
        )
    }

    override fun newArray(size: Int): Array<DepositItem?> {
        return arrayOfNulls(size)
    }
}
