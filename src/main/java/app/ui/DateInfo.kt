/*
 * Holds one date in several string forms, mapped by Gson from the keys named in @SerializedName; a
 * missing key leaves its field null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class DateInfo(
    @SerializedName("raw")
    val raw: String? = null,
    @SerializedName("dateTimeGroup")
    val dateTimeGroup: String? = null,
    @SerializedName("dateTimeFormatted")
    val dateTimeFormatted: String? = null,
    @SerializedName("dateGroup")
    val dateGroup: String? = null,
    @SerializedName("dateFormatted")
    val dateFormatted: String? = null,
)
