package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * The terms [RemoteSource]: asks the terms service for the user's term of one kind, emitting
 * [Success] with it, or [TermsRequestFailed] when the request fails.
 */
class DefaultTermsRemoteSource(private val service: RemoteService) : RemoteSource {

    override fun query(activity: ActivityType, period: String, version: String): Flow<LoadingStateBase> = flow {
        when (val result = service.requestPayload(activity.type, period, version)) {
            is SuccessResult<FailureInfo> -> emit(Success(ResultModel(result.value.status, result.value.termUrl, result.value.id)))
            else -> emit(TermsRequestFailed)
        }
    }.catch { emit(TermsRequestFailed) }
}
