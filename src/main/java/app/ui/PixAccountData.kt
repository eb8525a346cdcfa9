/*
 * Holds Pix account data parsed by Gson from the JSON fields name, institutionName, idDocument and
 * key; any missing field stays null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class PixAccountData(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("institutionName")
    val institutionName: String? = null,
    @SerializedName("idDocument")
    val idDocument: IdDocument? = null,
    @SerializedName("key")
    val key: PixAccountKey? = null
)
