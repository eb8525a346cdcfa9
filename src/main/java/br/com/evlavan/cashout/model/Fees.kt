package br.com.evlavan.cashout.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.FeesCreator

/**
 * A bank account's cash-out fees as text; either part may be absent. FeesCreator reads them back
 * in the order writeToParcel writes them.
 */
data class Fees(
    val fixedAmount: String?,

    val percentValue: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Fees> by FeesCreator()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fixedAmount)
        dest.writeString(percentValue)
    }
}
