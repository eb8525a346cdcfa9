/*
 * Gson record of a user's id and active flag, read from the JSON keys id and active. toString
 * interleaves both values with three decoded string pieces.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class UserStatus(
    @SerializedName(
        "id"
    )
    public val id: String,
    @SerializedName(
        "active"
    )
    public val active: Boolean,
) {

    public override fun toString(): String = StringTable.decodeString(
        18862
    ) + id + StringTable.decodeString(
        18863
    ) + active + StringTable.decodeString(
        18864
    )
}
