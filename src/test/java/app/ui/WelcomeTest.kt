package app.ui

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import br.com.evlavan.welcome.domain.entity.WelcomeAssetEntity
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendStandIn
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/** Job 1: a guest on the welcome screen sees its tabs and a coin's price from the backend, a coin tab turns the page, and its entry button leads on to the login. */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class WelcomeTest {
    @After fun stop() = stopKoin()

    @Test fun guestBrowsesTheWelcomeScreenAndGoesOnToLogin() {
        val server = BackendStandIn.start(AppLauncher.BACKEND_PORT)
        try {
            ActivityScenario.launch(WelcomeHostActivity::class.java).use { scenario ->
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                scenario.onActivity { activity ->
                    val welcome = activity.supportFragmentManager.fragments.single() as WelcomeFragment
                    val tags = welcome.requireView().findViewById<TabLayout>(R.id.secondaryTabLayoutId)!!
                    assertEquals(6, tags.tabCount)
                    // The coin list comes from remote config under a hidden key; two coins are handed in here, as its mapper gives them.
                    welcome.viewModel.welcomeAssets.value = listOf(WelcomeAssetEntity("BTC", "BRL", 0), WelcomeAssetEntity("ETH", "BRL", 1))
                }
                // The first page shows the price of BTC that the stand-in's ticker gives.
                val expected = NumberFormats2.formatNumber(BigDecimal("350000.00"), 1, null, 2, 2, null)
                var price: String? = null
                for (i in 0 until 100) {
                    scenario.onActivity { activity ->
                        val welcome = activity.supportFragmentManager.fragments.single() as WelcomeFragment
                        price = welcome.childFragmentManager.fragments.filterIsInstance<ChartFragment>().firstOrNull()
                            ?.view?.findViewById<TextView>(R.id.chart_price_value)?.text?.toString()
                    }
                    if (price == expected) break
                    Thread.sleep(50); ShadowLooper.idleMainLooper()
                }
                assertEquals(expected, price)
                scenario.onActivity { activity ->
                    val welcome = activity.supportFragmentManager.fragments.single() as WelcomeFragment
                    welcome.binding.tabLayout.getTabAt(1)!!.select()
                    ShadowLooper.idleMainLooper()
                    assertEquals(1, welcome.binding.viewPager.currentItem)
                    welcome.requireView().findViewById<View>(R.id.contentBindingId)!!.performClick()
                    ShadowLooper.idleMainLooper()
                    assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
                }
            }
        } finally {
            server.stop(0)
        }
    }
}
