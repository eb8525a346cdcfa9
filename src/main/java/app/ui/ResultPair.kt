/*
 * Gson model holding optional success and error states, both null by default.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ResultPair(
    @SerializedName("successState") val successState: InfoItem? = null,
    @SerializedName("errorState") val errorState: ApiError? = null,
)
