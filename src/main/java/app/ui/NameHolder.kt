/*
 * Holds an optional name that Gson maps from the JSON field name.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class NameHolder(
    @SerializedName(value = "name") val name: String? = null
)
