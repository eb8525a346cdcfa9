/*
 * Gson-mapped response for an asset listing. The outer object pairs a ResponseData with the
 * server's Unix timestamp. ResponseData holds the AssetModel list, read from the JSON key data,
 * alongside a separate total_items count.
 */
package br.com.evlavan.model.asset

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class NewAssetsModel(
    @SerializedName("response_data")
    val responseData: ResponseData,
    @SerializedName("server_unix_timestamp")
    val serverUnixTimestamp: Int
) {
    data class ResponseData(
        @SerializedName("data")
        val assetModel: List<AssetModel>,
        @SerializedName("total_items")
        val totalItems: Int
    ) {
        /**
         * Prices, variation and both volume figures are BigDecimal, so the decimal digits from the
         * JSON are kept exactly; quoteDecimals is carried next to actualValue.
         */
        data class AssetModel(
            val id: String,
            val symbol: String,
            val name: String,
            val status: StatusAssetModel?,
            val variation: BigDecimal,
            val segment: String,
            @SerializedName("actual_value")
            val actualValue: BigDecimal,
            @SerializedName("quote_decimals")
            val quoteDecimals: Int,
            @SerializedName("volume_traded")
            val volumeTraded: BigDecimal,
            @SerializedName("brl_estimated_volume_traded")
            val brlVolumeTraded: BigDecimal,
            val icon: String,
            @SerializedName("prelisted")
            val preListed: Boolean
        ){
            /**
             * Both the status object on an asset and its color may be absent, so readers must
             * handle null at each level.
             */
            data class StatusAssetModel(
                val id: Int,
                val name: String,
                val color: String?
            )
        }
    }
}
