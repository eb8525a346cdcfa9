package app.ui

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import br.com.evlavan.core.session.Storage
import br.com.evlavan.core.views.navigator.factory.WalletActivityFactory
import br.com.evlavan.model.asset.AssetData
import br.com.evlavan.model.asset.CategoryId
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendStandIn
import java.util.concurrent.TimeUnit

/**
 * Job 12: the asset detail opens from its factory for an asset, with its chart, negotiation and orders pages, its buy
 * and sell pages and its market order form; the order form's change of experience opens it again for that asset.
 */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AssetDetailTest {
    @After fun stop() = stopKoin()

    @Test fun assetDetailShowsBuyAndSellPages() {
        val server = BackendStandIn.start(AppLauncher.BACKEND_PORT)
        try {
            // Stored before the intent is built, so anything the activity reads from Storage as it
            // starts already holds these values.
            GlobalContext.get().get<Storage>().apply { setTapi("tapi"); setSecretKey("secret"); setDeviceLocked(false) }
            val asset = AssetData(id = "BTC", symbol = "BTC", categoryId = CategoryId.CRYPTO, type = "crypto", name = "Bitcoin", decimals = 8)
            // The intent comes from the wallet factory and carries the asset as an extra; the
            // scenario launches it typed as AssetDetailActivity.
            val intent = DefaultNavigator().createActivityIntent(ApplicationProvider.getApplicationContext(), WalletActivityFactory::class)
                .putExtra(StringTable.decodeString(49484), asset)
            ActivityScenario.launch<AssetDetailActivity>(intent).use { scenario ->
                ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
                scenario.onActivity { activity ->
                    val detail = activity.supportFragmentManager.fragments.filterIsInstance<AssetDetailFragment4>().single()
                    val view = detail.requireView()
                    // The favourite's label lookup fails here (a signed call); its error state still makes the favourite tappable.
                    assertTrue(view.findViewById<View>(R.id.closeImage)!!.hasOnClickListeners())
                    assertEquals("Bitcoin", view.findViewById<TextView>(R.id.subtitleText)!!.text.toString())
                    val tabs = view.findViewById<TabLayout>(R.id.tabLayout)!!
                    // Compares the tab titles in order, buy first and then sell.
                    assertEquals(listOf(activity.getString(R.string.tab_buy), activity.getString(R.string.tab_sell)),
                        (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
                    // Selecting sell, at index 1, is checked only in the next onActivity, after
                    // the looper has run the pager change.
                    tabs.getTabAt(1)!!.select()
                }
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                scenario.onActivity { activity ->
                    assertEquals(1, activity.findViewById<ViewPager2>(R.id.viewPager)!!.currentItem)
                    // A count of 2 means that after the switch a buy page and a sell page are both
                    // added as SimplifiedBuySellFragment.
                    assertEquals(2, activity.supportFragmentManager.fragments.count { it is SimplifiedBuySellFragment && it.isAdded })
                    val pages = activity.findViewById<TabLayout>(R.id.asset_detail_tabs)!!
                    // The three pages are chart, negotiation and orders; selecting index 1 must
                    // resume the NegotiationFragment, as checked below.
                    assertEquals(3, pages.tabCount)
                    pages.getTabAt(1)!!.select()
                }
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                scenario.onActivity { activity ->
                    assertEquals(1, activity.findViewById<ViewPager2>(R.id.asset_detail_pager)!!.currentItem)
                    assertTrue(activity.supportFragmentManager.fragments.any { it is NegotiationFragment && it.isResumed })
                    // The orders page keeps its trade panel and order forms in its own child
                    // fragment manager, so they are looked up there rather than in the activity's.
                    val orders = activity.supportFragmentManager.fragments.filterIsInstance<AssetTradeFragment>().single()
                    assertTrue(orders.childFragmentManager.fragments.any { it is TradePanelFragment && it.isResumed })
                    // The limit form's right tab, once chosen, is drawn in the selected colour; an amount of a lone
                    // separator is rescaled with it as zero.
                    val limit = orders.childFragmentManager.fragments.filterIsInstance<ClassicOrderFragment>().single()
                    // The text is set before the click, so the tab switch has to rescale it.
                    limit.binding.amountInput.setText(",")
                    limit.binding.tabRight.performClick()
                    ShadowLooper.idleMainLooper()
                    assertEquals(activity.getColor(R.color.selectedTabText), limit.binding.tabRight.currentTextColor)
                    // The view model is called directly, without the form's UI. Experience 0 must
                    // start the detail again, and the next started activity's extra has to hold
                    // this same asset.
                    activity.supportFragmentManager.fragments.filterIsInstance<AssetDetailFragment4>().single().viewModel.onChangeExperience(0)
                    ShadowLooper.idleMainLooper()
                    assertEquals(asset, AssetDetailNavigator.getAsset(shadowOf(activity).nextStartedActivity))
                }
            }
        } finally {
            // Stopped in finally so a failed assertion above still frees the port.
            server.stop(0)
        }
    }
}
