package app.ui

/**
 * Called once per delivered AssetCard; this interface gives no failure callback.
 */
internal interface ResultListener2 {
    fun onResult(asset: AssetCard)
}
