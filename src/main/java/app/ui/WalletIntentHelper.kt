/*
 * Reads wallet screen arguments out of an Intent and builds the Intent that opens
 * WalletRedirectActivity. Each extra's key comes from StringTable.decodeString, and each reader
 * has its own fallback for a missing extra.
 */
package app.ui

import android.content.Context
import android.content.Intent
import br.com.evlavan.model.asset.AssetData
import br.com.evlavan.model.wallet.OpenOption
import draviro.annotations.DraviRoMethod

/**
 * The private constructor leaves the companion object as the only entry point.
 */
class WalletIntentHelper private constructor() {

    companion object {
        fun readAssetData(intent: Intent): AssetData? {
            // Returns null when the extra is absent.
            return intent.getSerializableExtra(StringTable.decodeString(30760)) as AssetData?
        }

        fun readSecondaryString(intent: Intent): String {
            // If the extra is missing, it returns another decoded string instead of null.
            return intent.getStringExtra(StringTable.decodeString(30767)) ?: StringTable.decodeString(30768)
        }

        fun readBooleanFlag(intent: Intent): Boolean {
            return intent.getBooleanExtra(StringTable.decodeString(30763), false)
        }

        fun readOpenOption(intent: Intent): OpenOption {
            // The safe cast makes a missing extra, or one of another type, fall back to CHARTS.
            return (intent.getSerializableExtra(StringTable.decodeString(30766)) as? OpenOption)
                ?: OpenOption.CHARTS
        }

        fun readStringWithDefault(intent: Intent): String {
            return intent.getStringExtra(StringTable.decodeString(30761)) ?: StringTable.decodeString(30762)
        }

        fun readStringFallback(intent: Intent): String {
            return intent.getStringExtra(StringTable.decodeString(30764)) ?: StringTable.decodeString(30765)
        }

        /**
         * JvmStatic exposes createIntent to Java as a static method.
         */
        @JvmStatic
        @DraviRoMethod
        fun createIntent(context: Context): Intent {
            return Intent(context, WalletRedirectActivity::class.java)
        }
    }
}
