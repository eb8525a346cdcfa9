package app.ui

import com.google.gson.annotations.SerializedName

/**
 * A [year] together with its list of [months], as read from JSON.
 */
data class YearMonths(
    @SerializedName("year")
    val year: Int? = null,
    @SerializedName("months")
    val months: List<Int>? = null,
) {
    /**
     * Both fields are nullable, so either may print as null.
     */
    override fun toString(): String =
        StringTable.decodeString(22328) + year + StringTable.decodeString(22329) + months + StringTable.decodeString(22330)
}
