package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable and default to null, so a missing JSON key leaves null.
 */
data class IdNamePair2(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null
) {
    override fun toString(): String = acQ.a(25682) + id + acQ.a(25683) + name + acQ.a(25684)
}
