/*
 * Implements Auth by reading the repository's isTradingEnabled again on every call.
 */
package app.ui

class ForwardingFlag(private val delegate: TradeRepository) : Auth {
    override fun isTradingEnabled() = delegate.isTradingEnabled
}
