package app.ui

import com.google.gson.annotations.SerializedName

/**
 * A customer's phone as the user call sends it; either part may be missing.
 */
data class PhoneNumber2(
    @SerializedName("areaCode")
    val areaCode: String? = null,
    @SerializedName("number")
    val number: String? = null,
)
