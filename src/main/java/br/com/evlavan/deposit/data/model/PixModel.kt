/*
 * Holds a Pix key with its hash and base64 text, written to a Parcel as three strings in that
 * order. Inside BankInfo, these strings follow the 1 marker directly.
 */
package br.com.evlavan.deposit.data.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.PixModelCreator

data class PixModel(val key: String, val hash: String, val base64: String): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(hash)
        parcel.writeString(base64)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PixModel> = PixModelCreator()
    }
}
