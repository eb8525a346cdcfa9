/*
 * A Gson-mapped pair of optional id and name, both defaulting to null, with a custom toString.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class IdNamePair2(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null
) {
    override fun toString(): String = HiddenStrings.decodeString(25682) + id + HiddenStrings.decodeString(25683) + name + HiddenStrings.decodeString(25684)
}
