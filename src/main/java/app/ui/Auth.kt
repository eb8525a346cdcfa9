package app.ui

/**
 * Whether trading is enabled for the user; ForwardingFlag answers from TradeRepository's stored
 * value. The view models that take an Auth ask this one question.
 */
interface Auth {
    fun isTradingEnabled(): Boolean
}
