/*
 * Maps a status id and name from the JSON keys id and name; both default to the same decoded
 * string.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class StatusInfo(
    @SerializedName("id") val statusID: String? = StringTable.decodeString(43637),
    @SerializedName("name") val statusText: String? = StringTable.decodeString(43637)
)
