/*
 * Gson model of a warning: a WarningTypes type plus a title and a description, all null by
 * default.
 */
package br.com.evlavan.data.model.fixedIncome

import br.com.evlavan.model.asset.WarningTypes
import com.google.gson.annotations.SerializedName

data class Warnings(
    @SerializedName("type") val type: WarningTypes? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null
) {
}
