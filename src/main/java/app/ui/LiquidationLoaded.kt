package app.ui

/**
 * The asset's close-out data for the liquidation screen: the asset, whether it has volume, whether
 * trading is active, and the portion ([AlertExtras] puts the first three in the intent).
 */
data class LiquidationLoaded(
    val text: String,
    val isImportant: Boolean,
    val isPersistent: Boolean,
    val portion: String,
) : SealedRequest()
