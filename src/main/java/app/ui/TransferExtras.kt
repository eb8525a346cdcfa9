/*
 * Writes an asset open request's asset, open option and campaign flag as extras; casting any other
 * item, or an asset or option that isn't Serializable, throws ClassCastException.
 */
package app.ui

import android.content.Intent
import java.io.Serializable

class TransferExtras(private val item: SealedRequest) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra(HiddenStrings.decodeString(3107), (item as AssetOpenRequest).asset as Serializable)
        intent.putExtra(HiddenStrings.decodeString(3108), (item as AssetOpenRequest).openOption as Serializable)
        intent.putExtra(HiddenStrings.decodeString(3109), (item as AssetOpenRequest).fromCampaign)
    }
}
