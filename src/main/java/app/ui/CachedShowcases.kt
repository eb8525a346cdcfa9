package app.ui

import com.google.gson.annotations.SerializedName

/**
 * The stored home banners that [ShowcaseRepository.loadCachedShowcases] reads as JSON; the home
 * shows them only when [token] is the current account's token.
 */
data class CachedShowcases(
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("entries")
    val entries: List<Entry>? = null
) {
    data class Entry(
        @SerializedName("name") val name: String? = null,
        @SerializedName("email") val email: String? = null,
        @SerializedName("label") val label: String? = null,
        @SerializedName("extra") val extra: Pair<String?, String?>? = null,
        @SerializedName("region") val region: String? = null,
        @SerializedName("tag") val tag: String? = null
    )
}
