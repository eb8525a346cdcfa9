/*
 * Proceeds with the same request on a chain copy that carries a new exchange opened from the call.
 */
package app.ui

internal object NetworkInterceptor : RequestInterceptor {
    override fun intercept(chain: TimeoutChain): Response3 {
        // Any chain that is not a RealInterceptorChain makes this cast throw.
        val realChain = chain as RealInterceptorChain
        return realChain.copy(exchange = realChain.call.newExchange(realChain)).proceed(realChain.request)
    }
}
