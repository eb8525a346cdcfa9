/*
 * Wraps one service call in a cold Flow that runs on Dispatchers.IO. It first emits an
 * argument-less success. It then emits a success carrying the session token only when response
 * data exists, the status code is successful and the token passes isSessionTokenValid. Every other
 * outcome emits a network error, and any thrown exception becomes a generic error emission.
 */
package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class SessionTokenRepository(
    private val api: FaceLivenessService
) {

    fun fetchSessionToken(
        deviceKey: String,
        userAgent: String
    ): Flow<Resource<String>> = flow {
        val response = api.fetchSessionToken(deviceKey, userAgent)
        val responseData = response.responseData

        val result = when {
            responseData == null -> {
                Resource.networkError()
            }

            response.isStatusCodeSuccess() -> {
                if (responseData.isSessionTokenValid()) {
                    Resource.success(data = responseData.sessionToken)
                } else {
                    Resource.networkError()
                }
            }

            else -> {
                Resource.networkError()
            }
        }

        emit(result)
    }.onStart {
        emit(Resource.success())
    }.catch {
        emit(Resource.error())
    }.flowOn(Dispatchers.IO)

}
