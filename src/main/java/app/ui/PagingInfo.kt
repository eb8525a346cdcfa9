/*
 * Gson maps the JSON "nextPage" key to nextPage, which stays null when absent.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class PagingInfo(
    @SerializedName("nextPage") val nextPage: String? = null
)
