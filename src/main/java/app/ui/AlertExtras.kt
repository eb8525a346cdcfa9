package app.ui

import android.content.Intent

/**
 * Each cast throws ClassCastException unless the item is an LiquidationLoaded.
 */
class AlertExtras(private val item: SealedRequest) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra(HiddenStrings.decodeString(3092), (item as LiquidationLoaded).text)
        intent.putExtra(HiddenStrings.decodeString(3093), (item as LiquidationLoaded).isImportant)
        intent.putExtra(HiddenStrings.decodeString(3094), (item as LiquidationLoaded).isPersistent)
    }
}
