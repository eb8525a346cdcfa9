/*
 * Holds one address with its extra data. Gson reads qrCode from the JSON key qrcode.
 */
package br.com.evlavan.walletinout.data.remote.model

import com.google.gson.annotations.SerializedName

data class WalletInAddresses(
    val hash: String,
    val extra: WalletInExtra,
    @SerializedName("qrcode")
    val qrCode: WalletInQrCode
)
