package app.ui

import android.content.Intent
import br.com.evlavan.model.asset.AssetData
import java.io.Serializable

/**
 * Adds the asset data and the activity's dashboard flag as extras to the intent.
 */
class AssetExtras(
    private val assetData: AssetData,
    private val activity: AssetDetailActivity
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra(HiddenStrings.decodeString(53203), assetData as Serializable)
        // The flag is read when the intent is filled, not when this object is built.
        intent.putExtra(HiddenStrings.decodeString(53204), activity.shouldGoToDashboard())
    }
}
