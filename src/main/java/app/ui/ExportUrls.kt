/*
 * Gson maps the png and svg fields to two optional URLs. The text form splices both between
 * decoded strings, and a null value prints as "null".
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ExportUrls(
    @SerializedName("png")
    val png: String? = null,
    @SerializedName("svg")
    val svg: String? = null,
) {
    override fun toString(): String =
        StringTable.decodeString(38575) + png + StringTable.decodeString(38576) + svg + StringTable.decodeString(38577)
}
