/*
 * Gson maps the JSON strings custom, personalized and default onto these constants.
 */
package br.com.evlavan.model.user

import com.google.gson.annotations.SerializedName

enum class FeeType {
    @SerializedName("custom")
    CUSTOM,
    @SerializedName("personalized")
    PERSONALIZED,
    @SerializedName("default")
    DEFAULT
}
