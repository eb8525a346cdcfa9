package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import br.com.evlavan.core.views.navigator.factory.WalletActivityFactory
import draviro.annotations.DraviRoDeclaration
import draviro.annotations.DraviRoMethod

/**
 * Host of the asset detail and advanced trading screen, opened for an asset from the asset lists
 * (through WalletRedirectActivity) with the extras [AssetDetailNavigator] reads. It shows
 * [AssetDetailFragment4] (chart, trades, order book and order form pages), and keeps the flag with
 * which its fragments take over the back press while an order form is open.
 */
@DraviRoDeclaration(factory = WalletActivityFactory::class)
class AssetDetailActivity : AuthGateActivity() {

    private var handlingBack = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.trading_orders_market_asset_detail)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.asset_detail_container, AssetDetailFragment4())
                .commit()
        }
    }

    /** Whether a fragment (an open order form or keyboard) handles the back press itself. */
    fun isHandlingBack(): Boolean = handlingBack

    fun setHandlingBack(handling: Boolean) {
        handlingBack = handling
    }

    /** Shows or hides the screen's content, as when the asset's data could not be loaded. */
    fun setContentVisible(visible: Boolean) {
        findViewById<View>(R.id.asset_detail_container)?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /** Whether leaving this screen should land on the dashboard (the flag it was opened with). */
    fun shouldGoToDashboard(): Boolean = AssetDetailNavigator.isRelaunch(intent)

    companion object {
        @JvmStatic
        @DraviRoMethod
        fun newIntent(context: Context): Intent = AssetDetailNavigator.newIntent(context)
    }
}
