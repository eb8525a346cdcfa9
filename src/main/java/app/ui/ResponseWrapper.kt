/*
 * Gson model that maps the response_data JSON field to a ReferralResponse.
 */
package app.ui

import com.google.gson.annotations.SerializedName

class ResponseWrapper(
    @SerializedName("response_data") val responseData: ReferralResponse
)
