package app.ui

/**
 * Adapts a lambda to RequestInterceptor3. Every intercept call is passed unchanged to block.
 */
internal class FunctionInterceptor(
    private val block: (TimeoutChain) -> Response3
) : RequestInterceptor3 {
    override fun intercept(chain: TimeoutChain): Response3 = block(chain)
}
