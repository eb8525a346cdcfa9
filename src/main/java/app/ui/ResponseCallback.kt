package app.ui

import java.io.IOException

/** Receives the outcome of a call that was enqueued. */
interface ResponseCallback {
    fun onFailure(call: HttpCall, e: IOException)

    @Throws(IOException::class)
    fun onResponse(call: HttpCall, response: Response3)
}
