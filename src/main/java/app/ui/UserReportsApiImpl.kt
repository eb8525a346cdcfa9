package app.ui

import br.com.evlavan.model.user.UserReportRequest
import br.com.evlavan.model.user.UserReportsResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * The user's reports for one year over [UserApi2], as loading, then success; missing data or any exception
 * ends as networkError.
 */
class UserReportsApiImpl(
    private val api: UserApi2
) : UserReportsApi {
    override fun fetchUserReports(request: UserReportRequest): Flow<Resource<UserReportsResponse>> = flow {
        val data = api.fetchReports(request)?.responseData
        if (data == null) {
            emit(Resource.networkError())
        } else {
            emit(Resource.success(data))
        }
    }.onStart { emit(Resource.loading()) }
        .catch { emit(Resource.networkError(it)) }
        .flowOn(Dispatchers.IO)
}
