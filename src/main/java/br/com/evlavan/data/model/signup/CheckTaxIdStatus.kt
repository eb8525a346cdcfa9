/*
 * Tax-ID check outcomes, mapped by SerializedName from lowercase JSON strings.
 */
package br.com.evlavan.data.model.signup

import com.google.gson.annotations.SerializedName

enum class CheckTaxIdStatus {

    @SerializedName("approved")
    APPROVED,

    @SerializedName("rejected")
    REJECTED,

    @SerializedName("waiting")
    WAITING
}
