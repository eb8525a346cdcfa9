/*
 * Gson maps this request body to snake_case JSON keys, with staxYear sent as "year"; every field
 * is nullable, and sendEmail defaults to true.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ConsentRequest(
   @SerializedName("year") val staxYear: Int? = null,
   @SerializedName("month") val month: Int? = null,
   @SerializedName("accepted_disclaimer") val acceptedDisclaimer: Boolean? = null,
   @SerializedName("send_email") val sendEmail: Boolean? = true
)
