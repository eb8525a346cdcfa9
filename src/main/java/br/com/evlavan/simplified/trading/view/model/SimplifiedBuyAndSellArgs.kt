/*
 * Parcelable arguments for a simplified buy or sell screen, describing the asset, its quote,
 * decimals and whether terms still need accepting.
 */
package br.com.evlavan.simplified.trading.view.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.SimplifiedBuyAndSellArgsCreator
import br.com.evlavan.model.asset.CategoryId

data class SimplifiedBuyAndSellArgs(
    val quoteId: String,
    val baseId: String,
    val assetName: String,
    val categoryId: CategoryId,
    val isBuyOption: Boolean,
    val quoteDecimals: Int,
    val haveTermsToAccept: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimplifiedBuyAndSellArgs> = SimplifiedBuyAndSellArgsCreator()
    }

    /**
     * Fields go out in declaration order with booleans as 1 or 0, so the creator must read them
     * back in exactly this order and form.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(quoteId)
        parcel.writeString(baseId)
        parcel.writeString(assetName)
        parcel.writeString(categoryId.name)
        parcel.writeInt(if (isBuyOption) 1 else 0)
        parcel.writeInt(quoteDecimals)
        parcel.writeInt(if (haveTermsToAccept) 1 else 0)
    }

    override fun describeContents() = 0
}
