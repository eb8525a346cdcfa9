/*
 * Gson model of a limit period that maps the JSON keys id, name and description, with all three
 * defaults taken from the same decoded string.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import app.ui.HiddenStrings

data class LimitPeriod(
    @SerializedName("id") val periodType: String? = HiddenStrings.decodeString(37218),
    @SerializedName("name") val periodName: String? = HiddenStrings.decodeString(37218),
    @SerializedName("description") val periodDescription: String? = HiddenStrings.decodeString(37218)
)
