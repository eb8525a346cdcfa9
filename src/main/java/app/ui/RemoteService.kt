package app.ui

/**
 * Both requests suspend and report success or failure through Result2.
 */
interface RemoteService {

    suspend fun requestPayload(
        type: String,
        token: String,
        category: String
    ): Result2<BaseState, FailureInfo>

    suspend fun requestPayloadById(termsId: String): Result2<BaseHolder, RequestStatus>
}
