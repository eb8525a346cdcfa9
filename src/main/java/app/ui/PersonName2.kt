/*
 * Holds a person's name parts as nullable strings, which Gson maps from the JSON keys first, last,
 * initials and full.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class PersonName2(
    @SerializedName("first")
    val firstName: String?,
    @SerializedName("last")
    val lastName: String?,
    @SerializedName("initials")
    val initials: String?,
    @SerializedName("full")
    val fullName: String?
)
