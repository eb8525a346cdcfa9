/*
 * Gson-mapped group pairing a nullable id with a nullable SettingItem list, echoed unchanged by
 * idText and optionsText.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class OptionGroup3(
    @SerializedName("id") val id: String?,
    @SerializedName("options") val options: List<SettingItem>?
) {
    val idText: String?
        get() = id

    val optionsText: List<SettingItem>?
        get() = options
}
