/*
 * Describes a bank account used as a deposit destination, with an optional Pix entry, so it can be
 * passed between Android components in a Parcel. writeToParcel writes the fields in declaration
 * order. The companion CREATOR is the Parcelable entry point for rebuilding an instance from that
 * stream.
 */
package br.com.evlavan.deposit.data.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.BankInfoCreator

data class BankInfo(
    val id: Int,
    val bankNumber: String,
    val shortName: String,
    val name: String,
    val branch: String,
    val accountNumber: String,
    val corporateName: String,
    val registrationNumber: String,
    val ownership: String,
    val imgURL: String,
    val pix: PixModel? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(bankNumber)
        parcel.writeString(shortName)
        parcel.writeString(name)
        parcel.writeString(branch)
        parcel.writeString(accountNumber)
        parcel.writeString(corporateName)
        parcel.writeString(registrationNumber)
        parcel.writeString(ownership)
        parcel.writeString(imgURL)
        // A 0 or 1 marker comes before the optional Pix data so that a reader knows whether
        // PixModel fields follow. For example, a null pix writes only 0.
        if (pix == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pix.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankInfo> = BankInfoCreator()
    }
}
