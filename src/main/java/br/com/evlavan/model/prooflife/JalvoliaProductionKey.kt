/*
 * Carries an app id, expiry date and key, each defaulting in the constructor to StringTable entry
 * 41320, and renders them two ways, once as a key string and once through toString.
 */
package br.com.evlavan.model.prooflife

import app.ui.StringTable
import com.google.gson.annotations.SerializedName

data class JalvoliaProductionKey(
    @SerializedName("app_id")val appId: String = StringTable.decodeString(41320),
    @SerializedName("expiry_date")val expiryDate: String = StringTable.decodeString(41320),
    val key: String = StringTable.decodeString(41320)
) {

    /**
     * Joins the fields in the fixed order appId, expiryDate, key, separated by StringTable entries
     * 41324 to 41327.
     */
    fun mountJalvoliaProductionString(): String {
        return StringTable.decodeString(41324) + "$appId" +
            StringTable.decodeString(41325) + "$expiryDate" +
            StringTable.decodeString(41326) + "$key" +
            StringTable.decodeString(41327)
    }

    /**
     * Uses its own entries 41328 to 41331, separate from those used by
     * mountJalvoliaProductionString.
     */
    override fun toString(): String {
        return StringTable.decodeString(41328) + "$appId" +
            StringTable.decodeString(41329) + "$expiryDate" +
            StringTable.decodeString(41330) + "$key" +
            StringTable.decodeString(41331)
    }
}
