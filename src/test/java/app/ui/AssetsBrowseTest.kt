package app.ui

import android.view.View
import androidx.test.core.app.ActivityScenario
import br.com.evlavan.dashboard.view.adapter.AssetsDiffCallback
import br.com.evlavan.welcome.view.AssetsWithTabFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendStandIn
import java.util.concurrent.TimeUnit

/** Job 11: a guest opens the welcome screen's orders tab, which holds the labelled asset tabs, and goes on to the asset search;
 * a chosen asset goes back to the caller on the legacy flow, else to the wallet redirect once trading is stored as on
 * and to the cover letter before. */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AssetsBrowseTest {
    @After fun stop() = stopKoin()

    @Test fun guestOpensTheAssetsTabAndTheSearch() {
        val server = BackendStandIn.start(AppLauncher.BACKEND_PORT)
        try {
            ActivityScenario.launch(WelcomeHostActivity::class.java).use { scenario ->
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                scenario.onActivity { activity ->
                    activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.tab_orders
                }
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                scenario.onActivity { activity ->
                    val assets = activity.supportFragmentManager.fragments.filterIsInstance<AssetDetailFragment3>().single()
                    assertTrue(assets.isResumed)
                    assertTrue(assets.childFragmentManager.fragments.single() is AssetsWithTabFragment)
                    assets.requireView().findViewById<View>(R.id.asset_trades_refresh_button)!!.performClick()
                    ShadowLooper.idleMainLooper()
                    val search = shadowOf(activity).nextStartedActivityForResult.intent
                    assertEquals(SearchBarActivity::class.java.name, search.component!!.className)
                }
            }
        } finally {
            server.stop(0)
        }
    }

    @Test fun aChosenAssetOpensTheScreenThatTheLegacyFlagAndTheStoredTradingSettingPick() {
        val koin = GlobalContext.get()
        val card = AssetCard("BTC", "Bitcoin", "BTC", "", "", PriceTrend2.INVARIABLE, "", null, 0, label = "BRL", visible = true)
        fun select(legacy: Boolean): AssetSearchNavigationEvent? {
            val viewModel = koin.get<AssetSearchViewModel> { parametersOf(legacy) }
            viewModel.onAssetSelected(card, 3)
            ShadowLooper.idleMainLooper()
            return viewModel.navigationEvents.value
        }
        assertEquals("BRLBTC", (select(true) as AssetDetailEvent).asset.pairs!!.single().id)
        assertTrue(select(false) is AssetListItem)
        koin.get<TradeRepository>().setTradingEnabled(true)
        assertEquals(3, (select(false) as AssetItemEvent).index)
    }

    /** A card whose name or note is edited stays the same row of the asset lists, updated in place. */
    @Test fun anEditedAssetCardIsTheSameRow() {
        val card = AssetCard("BTC", "Bitcoin", "BTC", "", "", PriceTrend2.INVARIABLE, "", null, 0, label = "BRL", visible = true)
        val edited = card.copy(name = "Bitcoin BTC", note = "new")
        assertTrue(AssetsDiffCallback().areItemsTheSame(card, edited))
        assertFalse(AssetsDiffCallback().areContentsTheSame(card, edited))
    }
}
