/*
 * Gson model that maps the id, url and accepted JSON keys; all of them are nullable.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class TermsDto(
    @SerializedName("id") val termsId: String?,
    @SerializedName("url") val termsUrl: String?,
    @SerializedName("accepted") val accepted: Boolean?
)
