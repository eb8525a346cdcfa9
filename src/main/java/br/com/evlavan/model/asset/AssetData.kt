/*
 * Holds one asset as parsed by Gson from the serialized keys, with most fields nullable so that
 * absent keys leave null rather than failing. Serializable lets the object travel through Java
 * serialization. Two queries read its state: whether the type string matches one of three type
 * constants, and which warning, if any, has the WALLET_IN type.
 */
package br.com.evlavan.model.asset

import app.ui.StringTable
import br.com.evlavan.model.portfolio.User
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AssetData(
    @SerializedName("id") val id: String,
    @SerializedName("status") var status: Status? = null,
    @SerializedName("symbol") val symbol: String,
    @SerializedName("category_id") val categoryId: CategoryId,
    @SerializedName("type") val type: String,
    @SerializedName("name") val name: String,
    @SerializedName("decimals") val decimals: Int,
    @SerializedName("details") val details: Details? = null,
    @SerializedName("pairs") val pairs: List<Pair>? = null,
    @SerializedName("user") val user: User? = null,
    @SerializedName("enabled") val enabled: Boolean? = null,
    @SerializedName("deposit_enabled") val depositEnabled: Boolean? = null,
    @SerializedName("price") val price: Double? = null,
    @SerializedName("custom_terms") val customTerms: Boolean? = null,
    @SerializedName("prelisted") val isPreListed: Boolean? = null,
    @SerializedName("warnings") val warnings: List<Warning>? = null
) : Serializable {

    /**
     * True only when type exactly equals one of the three companion constants, so any difference
     * in case or spacing gives false.
     */
    fun isDigitalAsset(): Boolean {
        return type == TYPE_DIGITAL_ASSET || type == TYPE_TOKEN || type == TYPE_FIXED_INCOME
    }

    /**
     * Gives the first matching warning, or null when warnings is null, empty or has no WALLET_IN
     * entry.
     */
    fun walletInWarning(): Warning? {
        return warnings?.firstOrNull { it.type == WarningTypes.WALLET_IN }
    }

    /**
     * The type strings are looked up from StringTable once, when the class is initialized, not on
     * each call.
     */
    companion object {

        private val TYPE_DIGITAL_ASSET =
            StringTable.getString(26683)

        private val TYPE_TOKEN =
            StringTable.getString(26684)

        private val TYPE_FIXED_INCOME =
            StringTable.getString(26685)
    }
}
