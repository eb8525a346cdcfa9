/*
 * Bridges a Retrofit callback to a CompletableValue: any received response, whatever its HTTP
 * status, completes the value normally, while a transport failure completes it exceptionally with
 * the thrown error.
 */
package app.ui

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CallbackFuture : Callback<Any?> {
    private val future: CompletableValue<Response<Any?>>

    constructor(future: CompletableValue<Response<Any?>>) {
        this.future = future
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        future.completeExceptionally(t)
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        future.complete(response)
    }
}
