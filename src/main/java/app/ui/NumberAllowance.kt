/*
 * Gson model of a number and its allowed flag, and either one may be null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class NumberAllowance(
    @SerializedName("number")
    val number: String?,

    @SerializedName("allowed")
    val allowed: Boolean?
)
