/*
 * Gson request body whose JSON keys are idDocument and withAccounts, not the property names.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class DocumentRequest(
    @SerializedName("idDocument") val email: String? = null,
    @SerializedName("withAccounts") val hasWallet: Boolean? = null
)
