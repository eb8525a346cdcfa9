package app.ui

import com.google.gson.annotations.SerializedName

/** The body of [ShowcaseApi.fetchShowcaseList]; a missing list stays null. */
data class ShowcaseList(
    @SerializedName("showcases")
    val showcases: List<ShowcaseCoin>? = null
)
