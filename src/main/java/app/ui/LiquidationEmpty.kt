package app.ui

/**
 * Single shared instance with no state; match it with is or ==.
 */
object LiquidationEmpty : SealedRequest()
