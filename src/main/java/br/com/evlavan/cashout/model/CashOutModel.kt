/*
 * Carries one cash-out between screens through Android's Parcel. writeToParcel flattens the id as
 * a long, followed by the thirteen text fields. The CREATOR companion rebuilds the object by
 * reading them back in the same order. The two sides must stay in step: adding, removing or moving
 * a field on one side alone shifts every later value into the wrong property.
 */
package br.com.evlavan.cashout.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A cash-out as the screens show it: amounts stay as the text the backend sent, bankAccount holds
 * the bank's name and accountType the account's type.
 */
data class CashOutModel(
    val id: Long,

    val description: String,

    val value: String,

    val taxValue: String,

    val totalValue: String,

    val status: String,

    val cpfCnpj: String,

    val recipient: String,

    val bankAccount: String,

    val branch: String,

    val account: String,

    val accountType: String,

    val date: String,

    val cancelReason: String
) : Parcelable {

    /**
     * Naming the companion CREATOR puts it in a static field of that name, which is where
     * Android's Parcel looks for it.
     */
    companion object CREATOR : Parcelable.Creator<CashOutModel> {
        override fun createFromParcel(parcel: Parcel): CashOutModel {
            // A null from readString becomes an empty string, so every property stays non-null.
            return CashOutModel(
                id = parcel.readLong(),
                description = parcel.readString() ?: "",
                value = parcel.readString() ?: "",
                taxValue = parcel.readString() ?: "",
                totalValue = parcel.readString() ?: "",
                status = parcel.readString() ?: "",
                cpfCnpj = parcel.readString() ?: "",
                recipient = parcel.readString() ?: "",
                bankAccount = parcel.readString() ?: "",
                branch = parcel.readString() ?: "",
                account = parcel.readString() ?: "",
                accountType = parcel.readString() ?: "",
                date = parcel.readString() ?: "",
                cancelReason = parcel.readString() ?: ""
            )
        }

        /**
         * Parcel uses this for typed arrays; the slots start null.
         */
        override fun newArray(size: Int): Array<CashOutModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must match createFromParcel field by field: the id first as a long, then the strings in
     * declaration order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(description)
        dest.writeString(value)
        dest.writeString(taxValue)
        dest.writeString(totalValue)
        dest.writeString(status)
        dest.writeString(cpfCnpj)
        dest.writeString(recipient)
        dest.writeString(bankAccount)
        dest.writeString(branch)
        dest.writeString(account)
        dest.writeString(accountType)
        dest.writeString(date)
        dest.writeString(cancelReason)
    }
}
