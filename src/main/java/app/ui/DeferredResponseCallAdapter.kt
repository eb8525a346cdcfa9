/*
 * Bridges a Retrofit Call to a coroutine Deferred. adapt enqueues the call and completes the
 * deferred with the raw Response, so any HTTP status arrives as a value. A transport failure
 * completes it exceptionally.
 */
package app.ui

import java.lang.reflect.Type
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

/** Adapts a call to a [Deferred] of the whole [Response], so error statuses reach the caller as responses. */
class DeferredResponseCallAdapter<T>(private val responseType: Type) : CallAdapter<T, Deferred<Response<T>>> {
    override fun responseType(): Type = responseType

    override fun adapt(call: Call<T>): Deferred<Response<T>> {
        val deferred = CompletableDeferred<Response<T>>()
        deferred.invokeOnCompletion {
            // The completion handler also fires on normal or failed completion. The isCancelled
            // check makes sure only cancelling the deferred cancels the network call.
            if (deferred.isCancelled) {
                call.cancel()
            }
        }
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                deferred.complete(response)
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                deferred.completeExceptionally(t)
            }
        })
        return deferred
    }
}
