/*
 * Converts a Gson-parsed withdraw-staking reply into a Result carrying an OperationId, built from
 * the id in the first response_data entry. The status code and server timestamp are parsed, but
 * the conversion never reads them.
 */
package br.com.evlavan.data.model.staking

import com.google.gson.annotations.SerializedName
import app.ui.EitherBuilder as binding
import app.ui.OperationId
import app.ui.OperationIdValue
import app.ui.CallResult as Result
import app.ui.CallResultFactory
import app.ui.StringTable

private val WITHDRAW_STAKING_RESPONSE_ERROR = StringTable.lookup(20208)

internal data class WithdrawStakingResponse(
    @SerializedName("response_data") var responseData: List<Data>?,
    @SerializedName("status_code")
    val statusCode: Int,
    @SerializedName("server_unix_timestamp")
    val serverUnixTimestamp: String
) {

    data class Data(
        @SerializedName("operation_id")
        val operationId: String
    )

    // A null or empty responseData skips validation and returns the looked-up error message as the failure.
    suspend fun toWithdrawStakingEntityResponse(): Result<String, OperationId> =
        responseData?.takeIf { it.isNotEmpty() }?.let { data ->
            binding {
                // Only the first list entry is read, and any further entries are ignored; its id
                // passes through OperationIdValue.create and bind before being wrapped.
                val operationId = OperationIdValue.create(data.first()?.operationId).bind()

                OperationId(operationId)
            }
        } ?: CallResultFactory.failure(WITHDRAW_STAKING_RESPONSE_ERROR)
}
