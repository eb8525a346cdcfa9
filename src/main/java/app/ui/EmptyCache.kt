package app.ui

/**
 * Data-free LiquidationResultEvent case; one instance is shared by every use.
 */
internal object EmptyCache : LiquidationResultEvent()
