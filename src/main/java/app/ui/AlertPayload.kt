/*
 * Carries an alert's type, title and body, which Gson reads from the JSON keys named in each
 * SerializedName.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class AlertPayload(
    @SerializedName("type")        val type: String? = null,
    @SerializedName("title_alert") val titleAlert: String? = null,
    @SerializedName("body_alert")  val bodyAlert: String? = null
) {
    /**
     * Puts the three fields between StringTable text pieces, so the output leaves out the JSON key
     * names.
     */
    override fun toString(): String =
        StringTable.decodeString(29648) + type +
            StringTable.decodeString(29649) + titleAlert +
            StringTable.decodeString(29650) + bodyAlert +
            StringTable.decodeString(29651)
}
