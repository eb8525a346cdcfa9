package app.ui

import kotlinx.coroutines.CompletableDeferred
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Completes [deferred] with the body of a successful response; an error status completes it with
 * an [HttpException], and a failed call with the failure.
 */
class DeferredCallback<T>(private val deferred: CompletableDeferred<T>) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) {
            @Suppress("UNCHECKED_CAST")
            deferred.complete(response.body() as T)
        } else {
            deferred.completeExceptionally(HttpException(response))
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        deferred.completeExceptionally(t)
    }
}
