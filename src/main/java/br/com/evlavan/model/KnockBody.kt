/*
 * Holds the client credentials; SerializedName gives snake_case JSON names, and grant type and
 * scope default to StringTable entries.
 */
package br.com.evlavan.model

import app.ui.StringTable
import com.google.gson.annotations.SerializedName

data class KnockBody(
    @SerializedName(value = "client_id")
    val clientId: String,

    @SerializedName(value = "client_secret")
    val clientSecret: String,

    @SerializedName(value = "grant_type")
    val grantType: String = StringTable.get(24274),

    val scope: String = StringTable.get(24275)
)
