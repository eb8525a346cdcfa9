/*
 * Wraps one string that Gson reads and writes under the JSON key emvCode.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class EmvCode(
    @SerializedName("emvCode") val code: String
)
