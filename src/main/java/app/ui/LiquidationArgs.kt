package app.ui

import android.content.Context
import android.content.Intent

/**
 * The extras of the liquidation result screen, under the keys its caller (AssetDetailFragment4) puts
 * them: the asset name, whether the position had volume (success) and whether trading is still active
 * (pending).
 */
object LiquidationArgs {

    @JvmStatic
    fun newIntent(context: Context): Intent = Intent(context, LiquidationActivity::class.java)

    @JvmStatic
    fun isSuccess(intent: Intent): Boolean = intent.getBooleanExtra(StringTable.decodeString(38140), false)

    @JvmStatic
    fun isPending(intent: Intent): Boolean = intent.getBooleanExtra(StringTable.decodeString(38141), false)

    @JvmStatic
    fun getAmount(intent: Intent): String? = intent.getStringExtra(StringTable.decodeString(38139))
}
