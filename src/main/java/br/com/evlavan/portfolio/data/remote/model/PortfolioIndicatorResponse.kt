/*
 * Holds one named indicator parsed by Gson; name and value stay raw strings and are null when the
 * key is absent.
 */
package br.com.evlavan.portfolio.data.remote.model

import com.google.gson.annotations.SerializedName
import app.ui.StringTable

data class PortfolioIndicatorResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("value")
    val value: String?
) {
    override fun toString(): String {
        return StringTable.get(40974) + name + StringTable.get(40975) + value + StringTable.get(40976)
    }
}
