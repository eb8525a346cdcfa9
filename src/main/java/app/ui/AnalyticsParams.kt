package app.ui

import android.os.Bundle

/** The crypto asset of a purchase event, handed to analytics as a bundle of its three fields. */
data class AnalyticsParams(
    val cryptoAssetId: String,
    val cryptoAssetName: String,
    val cryptoAssetCategoryId: String
) {
    fun toBundle(): Bundle = Bundle().apply {
        putString(::cryptoAssetId.name, cryptoAssetId)
        putString(::cryptoAssetName.name, cryptoAssetName)
        putString(::cryptoAssetCategoryId.name, cryptoAssetCategoryId)
    }
}
