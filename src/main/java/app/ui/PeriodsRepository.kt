/*
 * Fetches the user periods on the IO dispatcher and reports them as a Resource stream: loading
 * first, then success with the data or a network error.
 */
package app.ui

import br.com.evlavan.model.user.PeriodsResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class PeriodsRepository(
    private val periodsApi: UserApi2
) : PeriodsSource {
    override fun getPeriods(): Flow<Resource<PeriodsResponse>> = flow {
        val response = periodsApi.fetchPeriods()
        val data = response?.responseData
        if (data == null) {
            emit(Resource.networkError())
        } else {
            emit(Resource.success(data))
        }
    }.onStart { emit(Resource.loading()) }
        .catch { _ -> emit(Resource.networkError()) }
        .flowOn(Dispatchers.IO)
}
