/*
 * Wraps the single new_deposit_crypto_enable flag. An absent key stays null, so callers must tell
 * null apart from false.
 */
package br.com.evlavan.shared.user.data.datasource.remote.model.info

import app.ui.StringTable
import com.google.gson.annotations.SerializedName

data class FeaturesResponseModel(
    @SerializedName("new_deposit_crypto_enable") val newDepositCryptoEnable: Boolean? = null
) {
    /**
     * Prints the flag between two StringTable labels.
     */
    override fun toString(): String = StringTable.decodeString(51934) +
        newDepositCryptoEnable + StringTable.decodeString(51935)
}
