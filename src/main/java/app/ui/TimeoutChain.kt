package app.ui

import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Request chain with configurable connect, read and write timeouts.
 */
interface TimeoutChain {

    fun request(): HttpRequest

    /**
     * Passes [request] on and returns its response.
     */
    @Throws(IOException::class) fun proceed(request: HttpRequest): Response3

    fun connection(): SocketHolder?

    fun call(): HttpCall

    /**
     * Timeouts are read back in milliseconds, whatever unit the with-methods received.
     */
    fun readTimeoutMillis(): Int

    fun connectTimeoutMillis(): Int

    fun writeTimeoutMillis(): Int

    fun withReadTimeout(timeout: Int, unit: TimeUnit): TimeoutChain

    fun withWriteTimeout(timeout: Int, unit: TimeUnit): TimeoutChain

    fun withConnectTimeout(timeout: Int, unit: TimeUnit): TimeoutChain
}
