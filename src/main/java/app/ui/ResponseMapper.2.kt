package app.ui

import com.google.gson.Gson

import retrofit2.Response

/**
 * A null success body, a missing error body, or an error body that cannot be read or parsed all
 * yield ApiError(isNoConnectionError = true).
 */
fun <T> Response<T>.toResult(gson: Gson): CallResult<ApiError, T> {
    return if (isSuccessful) {
        val body = body()
        if (body != null) {
            success(body) ?: failure(
                ApiError(isNoConnectionError = true)
            )
        } else {
            failure(
                ApiError(
                    isNoConnectionError = true
                )
            )
        }
    } else {
        errorBody()?.let { errorBody ->
            try {
                // string() consumes the error body, so it can only be read once.
                failure(gson.fromJson(errorBody.string(), ApiError::class.java))
            } catch (e: Exception) {
                failure(ApiError(isNoConnectionError = true))
            }
        } ?: run {
            failure(
                ApiError(isNoConnectionError = true)
            )
        }
    }
}
