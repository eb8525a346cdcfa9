package app.ui

/**
 * Posted while the open asset's liquidation data is being fetched.
 */
object LiquidationLoading : SealedRequest()
