/*
 * Holds a single nullable account flag read from the JSON key account.
 */
package br.com.evlavan.model.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MeuBank(
    @SerializedName("account")
    val account: Boolean? = null
) : Serializable
