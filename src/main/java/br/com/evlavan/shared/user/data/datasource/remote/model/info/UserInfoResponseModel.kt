/*
 * Describes the user-info JSON body that Gson reads, binding each snake_case key given in
 * @SerializedName to a Kotlin property. Nested objects such as meubank, tfa, features, embed_token
 * and tos are read into their own response model classes rather than kept as raw maps.
 */
package br.com.evlavan.shared.user.data.datasource.remote.model.info

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key absent from the response leaves its
 * property null instead of failing the parse; verified is read as a number, not a boolean.
 */
data class UserInfoResponseModel(
    @SerializedName("user_name") val userName: String? = null,
    @SerializedName("person_type") val personType: String? = null,
    @SerializedName("meubank") val meubank: MeubankResponseModel? = null,
    @SerializedName("profile") val profile: String? = null,
    @SerializedName("verified") val verified: Int? = null,
    @SerializedName("safe_word") val safeWord: String? = null,
    @SerializedName("crypto_context") val cryptoContext: String? = null,
    @SerializedName("cpf_cnpj") val cpfCnpj: String? = null,
    @SerializedName("tfa") val tfa: TfaResponseModel? = null,
    @SerializedName("features") val features: FeaturesResponseModel? = null,
    @SerializedName("account_id") val accountId: String? = null,
    @SerializedName("fiat_context") val fiatContext: String? = null,
    @SerializedName("tier") val tier: String? = null,
    @SerializedName("user_id") val userId: String? = null,
    @SerializedName("pair_context") val pairContext: String? = null,
    @SerializedName("user_hash") val userHash: String? = null,
    @SerializedName("embed_token") val embedToken: EmbedTokenResponseModel? = null,
    @SerializedName("tos") val tos: TosResponseModel? = null,
    @SerializedName("email") val email: String? = null,
)
