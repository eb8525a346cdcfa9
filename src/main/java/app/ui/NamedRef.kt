/*
 * Gson model with an optional id and name, both null when absent.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class NamedRef(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null
)
