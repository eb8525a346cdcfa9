/*
 * Gson model of a two-factor authentication status response. Every field is nullable because Gson
 * leaves a field null when its SerializedName key is absent from the JSON.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class TwoStepResponse (

    @SerializedName("two_factor_authentication_enabled")
    val twoFactorEnabled: Boolean?,

    @SerializedName("qr_code")
    val qrCode: Base64Value?,

    @SerializedName("tsa_active")
    val tsaActive: Boolean?,

    @SerializedName("tsa_secret")
    val tsaSecret: String?,

    @SerializedName("qrcode_as_base64")
    val qrcodeAsBase64: String?

) {
    /**
     * Interleaves StringTable fragments with all five fields, so any null field prints as the text
     * null.
     */
    override fun toString(): String {
        return StringTable.get(2362) + twoFactorEnabled +
                StringTable.get(2363) + qrCode +
                StringTable.get(2364) + tsaActive +
                StringTable.get(2365) + tsaSecret +
                StringTable.get(2366) + qrcodeAsBase64 +
                StringTable.get(2367)
    }


}
