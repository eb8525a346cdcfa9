/*
 * Gson model whose pinCode property maps to the JSON key "pincode".
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class PinCode(
    @SerializedName(value = "pincode")
    val pinCode: String
) {
    val pinCodeValue: String
        get() = this.pinCode
}
