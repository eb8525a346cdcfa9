/*
 * Gson-mapped record pairing an asset symbol with a pair symbol and an integer index.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class AssetPairInfo(
    @SerializedName("asset_symbol")
    val assetSymbol: String,
    @SerializedName("pair_symbol")
    val pairSymbol: String,
    @SerializedName("index")
    val index: Int,
) {
    /**
     * Builds the text by interleaving the three fields with four StringTable pieces, which are
     * fetched again on every call.
     */
    override fun toString(): String {
        return StringBuilder(StringTable.decodeString(36464)).append(assetSymbol).append(StringTable.decodeString(36465)).append(pairSymbol).append(StringTable.decodeString(36466)).append(index).append(
            StringTable.decodeString(
                36467
            )
        ).toString()
    }
}
