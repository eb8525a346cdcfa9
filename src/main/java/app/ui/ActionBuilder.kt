/*
 * Wraps a TimeoutChain-receiver lambda into a FunctionInterceptor, returned as a
 * RequestInterceptor.
 */
package app.ui

private object ActionBuilder {
    internal fun build(block: TimeoutChain.() -> Response3): RequestInterceptor {
        return FunctionInterceptor(block)
    }
}
