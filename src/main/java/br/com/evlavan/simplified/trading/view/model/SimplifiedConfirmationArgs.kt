/*
 * Parcelable arguments for a simplified trade confirmation, holding the order side, asset, fiat
 * amount, quote and optional link and fee. The order ID falls back to a string table entry when
 * none is given.
 */
package br.com.evlavan.simplified.trading.view.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.SimplifiedConfirmationArgsCreator
import app.ui.StringTable
import br.com.evlavan.model.asset.CategoryId

data class SimplifiedConfirmationArgs(
    val isBuyOption: Boolean,
    val assetName: String,
    val assetId: String,
    val fiatQuantity: String,
    val quoteDecimals: Int,
    val categoryId: CategoryId,
    val url: String?,
    val quoteId: String,
    val orderId: String = StringTable.get(35858),
    val feeValue: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimplifiedConfirmationArgs> =
            SimplifiedConfirmationArgsCreator()
    }

    /**
     * Writes every field in declaration order, nullable url and feeValue included, so the creator
     * must read them in this same sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isBuyOption) 1 else 0)
        parcel.writeString(assetName)
        parcel.writeString(assetId)
        parcel.writeString(fiatQuantity)
        parcel.writeInt(quoteDecimals)
        parcel.writeString(categoryId.name)
        parcel.writeString(url)
        parcel.writeString(quoteId)
        parcel.writeString(orderId)
        parcel.writeString(feeValue)
    }

    override fun describeContents() = 0
}
