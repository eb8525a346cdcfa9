/*
 * Holds a bank's code, id and name and passes it through a Parcel. createFromParcel reads code, id
 * and name in the same order writeToParcel writes them.
 */
package br.com.evlavan.cashout.model

import android.os.Parcel
import android.os.Parcelable

data class BankLocal(
    val code: String,

    val id: Int,

    val name: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BankLocal> {
        /**
         * A null string read from the parcel becomes an empty string.
         */
        override fun createFromParcel(parcel: Parcel): BankLocal {
            return BankLocal(
                code = parcel.readString() ?: "",
                id = parcel.readInt(),
                name = parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<BankLocal?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeInt(id)
        dest.writeString(name)
    }
}
