/*
 * Hosts the simplified trading flow behind AuthGateActivity. onCreate inflates the layout and then
 * installs the trading navigation graph, using the launching intent's extras as arguments. Back
 * presses either open the dashboard or fall back to the default behaviour, depending on a boolean
 * extra. createIntent is the static entry point, and it builds a plain explicit intent.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import br.com.evlavan.core.views.navigator.factory.DashboardActivityFactory
import br.com.evlavan.core.views.navigator.factory.SimplifiedTradingActivityFactory
import kotlin.jvm.JvmStatic
import draviro.annotations.DraviRoDeclaration
import draviro.annotations.DraviRoMethod

@DraviRoDeclaration(factory = SimplifiedTradingActivityFactory::class)
class SimplifiedTradingActivity : AuthGateActivity() {

    private lateinit var binding: ActivityLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The form's start destination reads the asset and flags the launching intent carries.
        val navHost = supportFragmentManager.findFragmentById(R.id.simplifiedTradingNavHost) as NavHostFragment
        // This must run after setContentView, because the NavHostFragment only exists once the
        // layout holding simplifiedTradingNavHost is set.
        navHost.navController.setGraph(R.xml.trading_graph, intent.extras)
    }

    override fun onBackPressed() {
        if (isReturnToDashboard()) {
            navigator().startActivityForClass(this, DashboardActivityFactory::class, true)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * A missing extra reads as false, so launches without it keep the normal back behaviour.
     */
    private fun isReturnToDashboard() =
        intent.getBooleanExtra(StringDecoder.decode(49360), false)

    companion object {
        @DraviRoMethod
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, SimplifiedTradingActivity::class.java)
    }
}
