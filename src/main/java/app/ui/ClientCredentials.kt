/*
 * Gson maps these fields to snake_case keys, and each default comes from a StringTable lookup.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ClientCredentials(
    @SerializedName("client_id")
    val clientId: String = StringTable.decodeString(18646),
    @SerializedName("client_secret")
    val clientSecret: String = StringTable.decodeString(18647)
)
