package app.ui

import java.io.IOException

/** Receives the outcome of a call that was enqueued. */
interface ResponseCallback {
    fun onFailure(call: Call2, e: IOException)

    @Throws(IOException::class)
    fun onResponse(call: Call2, response: Response3)
}
