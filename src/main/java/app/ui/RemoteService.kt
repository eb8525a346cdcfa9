package app.ui

/**
 * Both requests suspend and report success or failure through Outcome.
 */
interface RemoteService {

    suspend fun requestPayload(
        tapiId: String,
        tapiMac: String,
        tapiNonce: String
    ): Outcome<BaseState, FailureInfo>

    suspend fun requestPayloadById(tapiId: String): Outcome<BaseHolder, RequestStatus>
}
