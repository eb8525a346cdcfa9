/*
 * Gson-mapped staking creation reply holding a status code and mutable operation data.
 */
package br.com.evlavan.model.stake

import com.google.gson.annotations.SerializedName

class CreateStakingResponse(
    @SerializedName("response_data")
    var responseData: SResponseData,
    @SerializedName("status_code")
    val statusCode: Int
)
