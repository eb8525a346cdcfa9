/*
 * Intercepts a TimeoutChain to produce a Response3; may throw IOException.
 */
package app.ui

import java.io.IOException

fun interface RequestInterceptor {
    @Throws(IOException::class)
    fun intercept(chain: TimeoutChain): Response3

    companion object
}
