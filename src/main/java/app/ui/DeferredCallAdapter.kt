/*
 * Turns a Retrofit Call into a Deferred: the call is enqueued at once and DeferredCallback
 * completes the Deferred.
 */
package app.ui

import java.lang.reflect.Type
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback

class DeferredCallAdapter<T>(private val responseType: Type) : CallAdapter<T, Deferred<T>> {
    override fun responseType(): Type = responseType

    override fun adapt(call: Call<T>): Deferred<T> {
        val deferred = CompletableDeferred<T>()
        // This runs on any completion, but only cancellation cancels the call.
        deferred.invokeOnCompletion { cause ->
            if (deferred.isCancelled) {
                call.cancel()
            }
        }
        call.enqueue(DeferredCallback(deferred))
        return deferred
    }
}
