/*
 * Builds the intent that opens the asset detail screen and reads its launch extras back, with each
 * getter supplying its own fallback when an extra is absent.
 */
package app.ui

import android.content.Context
import android.content.Intent
import br.com.evlavan.model.asset.AssetData
import br.com.evlavan.model.wallet.OpenOption
import draviro.annotations.DraviRoMethod

class AssetDetailNavigator private constructor() {

    companion object {
        @JvmStatic
        @DraviRoMethod
        fun newIntent(context: Context): Intent {
            return Intent(context, AssetDetailActivity::class.java)
        }

        fun isRelaunch(intent: Intent): Boolean = intent.getBooleanExtra(EncodedStrings.decode(49485), false)

        fun getOpenOption(intent: Intent): OpenOption =
            intent.getSerializableExtra(EncodedStrings.decode(49483)) as? OpenOption ?: OpenOption.CHARTS

        /**
         * There is no fallback here, so a missing or non-AssetData extra makes the cast throw.
         */
        fun getAsset(intent: Intent): AssetData =
            intent.getSerializableExtra(EncodedStrings.decode(49484)) as AssetData
    }
}
