package br.com.evlavan.model.asset

import java.util.Date
import java.util.Locale

private const val ONE_SECOND_IN_MILLI =
    1000

/**
 * expiration holds epoch seconds, compared against Date().time in milliseconds; 1.7e9 becomes
 * 1.7e12 ms, and fractions are truncated.
 */
data class Assets(
    private val expiration: Double,
    val assets: List<AssetData>
) {
    /**
     * Returns true when the [expirationInMilliseconds] are expired.
     */
    fun isAssetsExpired(): Boolean = Date().time >= expirationInMilliseconds

    /**
     * Return the [expiration] in milliseconds.
     */
    private val expirationInMilliseconds: Long get() = (expiration * ONE_SECOND_IN_MILLI).toLong()

    /**
     * Returns an asset based on the base and quote symbols.
     *
     * @param base The base symbol of the asset.
     * @param quote The quote symbol of the asset.
     * @return The asset object if found, or null if not found.
     */
    fun getAssetByBaseQuote(base: String, quote: String): AssetData? {
        // Only the inputs are uppercased with the default locale, so pair ids must already be
        // uppercase; the first matching asset wins.
        return assets.firstOrNull { asset ->
            asset.pairs?.any { pair ->
                pair.baseId == base.uppercase(Locale.getDefault()) && pair.quoteId == quote.uppercase(Locale.getDefault())
            } ?: false
        }
    }
}
