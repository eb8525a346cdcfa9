/*
 * Puts an order event's asset code, direction and quantity into intent extras; any item that isn't
 * an OrderEventData fails the first cast with ClassCastException.
 */
package app.ui

import android.content.Intent

class OrderExtras(private val item: SealedRequest) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra(HiddenStrings.decodeString(53088), (item as OrderEventData).assetCode)
        intent.putExtra(HiddenStrings.decodeString(53089), (item as OrderEventData).direction)
        intent.putExtra(HiddenStrings.decodeString(53090), (item as OrderEventData).quantity)
    }
}
