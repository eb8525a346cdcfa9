/*
 * Login request body. Gson writes login, password and the integer token under these exact keys.
 */
package br.com.evlavan.model.login

import com.google.gson.annotations.SerializedName

data class ValidateLoginData(
    @SerializedName("login")
    val login: String,

    @SerializedName("password")
    val password: String,

    @SerializedName("token")
    val token: Int
)
