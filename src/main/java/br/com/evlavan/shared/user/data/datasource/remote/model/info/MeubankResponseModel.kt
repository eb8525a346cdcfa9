/*
 * Wraps the single nullable account flag from the account JSON key. The flag stays null when the
 * key is absent.
 */
package br.com.evlavan.shared.user.data.datasource.remote.model.info

import app.ui.StringTable
import com.google.gson.annotations.SerializedName

data class MeubankResponseModel(
    @SerializedName("account") val account: Boolean? = null
) {
    override fun toString(): String = StringTable.decodeString(7851) +
        account + StringTable.decodeString(7852)
}
