/*
 * Holds two user-status lists that Gson deserializes from the JSON keys named in the annotations.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class MenuConfig(
    @SerializedName("shortCutMenu") val shortCutMenu: List<UserStatus>,
    @SerializedName("listViewItemMenu") val listViewItemMenu: List<UserStatus>,
)
