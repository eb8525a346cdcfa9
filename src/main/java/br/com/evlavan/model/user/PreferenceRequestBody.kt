/*
 * Gson-mapped body for one preference; only preferenceValue must be given, since name and origin
 * default to HiddenStrings.decodeString lookups.
 */
package br.com.evlavan.model.user

import com.google.gson.annotations.SerializedName
import app.ui.HiddenStrings

data class PreferenceRequestBody(
    @SerializedName("preference_name")
    val preferenceName: String = HiddenStrings.decodeString(20018),
    @SerializedName("preference_value")
    val preferenceValue: String,
    @SerializedName("origin")
    val origin: String = HiddenStrings.decodeString(20019)
)
