/*
 * Holds a single deposit record with fiat, amount, status, type and date, written into a Parcel in
 * field order.
 */
package br.com.evlavan.deposit.domain.entity

import android.os.Parcel
import android.os.Parcelable
import app.ui.CashOutBankType
import app.ui.DepositItemCreator
import app.ui.DepositStatus
import java.util.Date

data class DepositItem(
    val fiat: String,
    val amount: String,
    val status: DepositStatus,
    val transactionType: CashOutBankType,
    val date: Date
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fiat)
        parcel.writeString(amount)
        // Status is written as its enum name, so reading it back needs a constant with the same
        // name.
        parcel.writeString(status.name)
        // The type appends its own data inline in the same parcel.
        transactionType.writeToParcel(parcel, flags)
        parcel.writeSerializable(date)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepositItem> = DepositItemCreator()
    }
}
