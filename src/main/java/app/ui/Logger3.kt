package app.ui

import okhttp3.internal.platform.Platform


/** Where [LoggingInterceptor] and [HttpEventLogger] write their lines. */
fun interface Logger3 {
    fun log(message: String)

    companion object {
        /** Writes each line to the platform's log at INFO level. */
        @JvmField
        val DEFAULT: Logger3 = Logger3 { message -> Platform.get().log(message) }
    }
}
