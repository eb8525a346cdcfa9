package app.ui

/**
 * Adapts a lambda to RequestInterceptor. Every intercept call is passed unchanged to block.
 */
internal class FunctionInterceptor(
    private val block: (TimeoutChain) -> Response3
) : RequestInterceptor {
    override fun intercept(chain: TimeoutChain): Response3 = block(chain)
}
