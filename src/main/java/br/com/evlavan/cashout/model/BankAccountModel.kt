/*
 * Holds one bank account (recipient, document, branch, account number, type, holder and optional
 * fees) and carries it between Android components as a Parcel. writeToParcel and createFromParcel
 * must handle the fields in exactly the same order, so adding or moving a field means changing
 * both. isSelected is not written to the parcel, so a restored copy always starts unselected.
 */
package br.com.evlavan.cashout.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.AccountType
import app.ui.StringTable

data class BankAccountModel(
    val id: Int,

    val bankId: Int,

    val recipient: String,

    val cpfCnpj: String,

    val branch: String,

    val account: String,

    val accountType: AccountType,

    val jointAccount: Boolean,

    val accountHolder: String? = StringTable.a(44257),

    val name: String,

    val code: String,

    val fees: Fees?
) : Parcelable {

    /** Whether the account list shows this account as checked in selection mode. */
    var isSelected: Boolean = false

    /**
     * Returns true only when the account type is CORRENTE.
     */
    fun isChain(): Boolean {
        return accountType == AccountType.CORRENTE
    }

    companion object CREATOR : Parcelable.Creator<BankAccountModel> {
        override fun createFromParcel(parcel: Parcel): BankAccountModel {
            // Null strings come back as empty strings, except accountHolder, which stays nullable.
            // valueOf throws if the stored type name matches no AccountType constant.
            return BankAccountModel(
                id = parcel.readInt(),
                bankId = parcel.readInt(),
                recipient = parcel.readString() ?: "",
                cpfCnpj = parcel.readString() ?: "",
                branch = parcel.readString() ?: "",
                account = parcel.readString() ?: "",
                accountType = AccountType.valueOf(parcel.readString() ?: ""),
                jointAccount = parcel.readInt() != 0,
                accountHolder = parcel.readString(),
                name = parcel.readString() ?: "",
                code = parcel.readString() ?: "",
                fees = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reached only when the flag written before fees was 1; the Fees fields follow
                    // directly in the parcel.
                    Fees.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<BankAccountModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(bankId)
        dest.writeString(recipient)
        dest.writeString(cpfCnpj)
        dest.writeString(branch)
        dest.writeString(account)
        // Writes the enum constant's name so that valueOf can restore it on the reading side.
        dest.writeString(accountType.name)
        dest.writeInt(if (jointAccount) 1 else 0)
        dest.writeString(accountHolder)
        dest.writeString(name)
        dest.writeString(code)
        // A 0/1 flag comes before fees so a null value can be told apart when reading, e.g. null
        // writes only 0 and reads back as null.
        if (fees == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            fees.writeToParcel(dest, flags)
        }
    }
}
