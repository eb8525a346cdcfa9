/*
 * Parcelable enum of cash-out channels, each with a numeric id and display text; only the
 * constant's name crosses a parcel.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

enum class CashOutBankType(val id: Int, val text: String) : Parcelable {
    UNKNOWN(-1, ""),
    MOIP(1, "MOIP"),
    BANK(2, "Banco"),
    TRANSFER(21, "Transferência"),
    DOC(22, "DOC"),
    TED(23, "TED"),
    TELLERS_COUNTER(24, "Caixa"),
    ATM(25, "Caixa eletrônico"),
    TRANSFER_MEUBANK(26, "Transferência Meubank"),
    PIX(27, "PIX"),
    DA_RETURN(28, "Retorno de DA"),
    ATM_2(3, "ATM"),
    STELLAR(4, "Stellar"),
    MERCADO_PAG(5, "Mercado Pago");

    override fun describeContents(): Int = 0
    /**
     * Writes just the name, so renaming a constant breaks reading parcels written earlier.
     */
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CashOutBankType> = object : Parcelable.Creator<CashOutBankType> {
            // valueOf throws on a name with no matching constant, and the !! throws on a null
            // string.
            override fun createFromParcel(parcel: Parcel): CashOutBankType =
                CashOutBankType.valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<CashOutBankType?> = arrayOfNulls(size)
        }
    }
}
