package br.com.evlavan.model.user

import com.google.gson.annotations.SerializedName
import app.ui.acQ

/**
 * Only preferenceValue must be supplied; preferenceName and origin fall back to defaults.
 */
data class PreferenceRequestBody(
    @SerializedName("preference_name")
    val preferenceName: String = acQ.a(20018),
    @SerializedName("preference_value")
    val preferenceValue: String,
    @SerializedName("origin")
    val origin: String = acQ.a(20019)
)
