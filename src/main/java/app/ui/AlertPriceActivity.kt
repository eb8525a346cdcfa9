package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import br.com.evlavan.core.views.navigator.factory.AlertPriceActivityFactory
import draviro.annotations.DraviRoDeclaration
import draviro.annotations.DraviRoMethod

/**
 * Host of the price alerts, opened for a pair (base and quote extras) from a deep link or an asset:
 * its nav graph starts at [PriceAlertFragment].
 */
@DraviRoDeclaration(factory = AlertPriceActivityFactory::class)
class AlertPriceActivity : AuthGateActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.trading_orders_market_alert_price)
    }

    companion object {
        @JvmStatic
        @DraviRoMethod
        fun newIntent(context: Context): Intent = LaunchIntents.newIntent(context)
    }
}
