package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.viewpager2.widget.ViewPager2
import br.com.evlavan.components.view.simpleBottomSheet.SimpleBottomSheetType
import br.com.evlavan.model.wallet.OpenOption
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import br.com.evlavan.core.views.navigator.factory.WalletActivityFactory
import draviro.annotations.DraviRoDeclaration
import draviro.annotations.DraviRoMethod
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Host of the asset detail and advanced trading screen, opened for an asset from the asset lists
 * (through WalletRedirectActivity) with the extras [AssetDetailNavigator] reads. It shows the chart,
 * negotiation and orders pages ([TradingViewPagerAdapter], opened at the option it was given), the buy
 * and sell order forms ([AssetPagerAdapter], each an [AssetTradeFragment] with its limit and market
 * pages) and [AssetDetailFragment4] (the simplified form), and keeps the flag with which its fragments take over the
 * back press while an order form is open.
 */
@DraviRoDeclaration(factory = WalletActivityFactory::class)
class AssetDetailActivity : AuthGateActivity(), OrderNavigator, BottomSheetActionListener {

    private var handlingBack = false

    /** Shared with the order forms (activityViewModels), which read its balances and quote. */
    private val tradingViewModel by viewModel<TradingPanelViewModel2>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.trading_orders_market_asset_detail)
        showTradingPages()
        showOrderPages()
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.asset_detail_container, AssetDetailFragment4())
                .commit()
        }
    }

    private fun showTradingPages() {
        val asset = AssetDetailNavigator.getAsset(intent)
        val adapter = TradingViewPagerAdapter(this, asset)
        val pager = ActivityCompat.requireViewById<ViewPager2>(this, R.id.asset_detail_pager)
        val tabs = ActivityCompat.requireViewById<TabLayout>(this, R.id.asset_detail_tabs)
        pager.adapter = adapter
        TabLayoutMediator(tabs, pager) { tab, position -> tab.setText(adapter.tabIds()[position]) }.attach()
        tabs.addOnTabSelectedListener(AssetTabListener2(this, asset))
        // The trade options (LIMIT_TRADE, QUICK_TRADE) are the order form's pages, not these.
        val option = AssetDetailNavigator.getOpenOption(intent)
        if (option <= OpenOption.ORDERS) pager.setCurrentItem(option.page, false)
    }

    /** The order forms, which price and check their orders with the asset's quote and balances. */
    private fun showOrderPages() {
        val asset = AssetDetailNavigator.getAsset(intent)
        tradingViewModel.openAsset(asset, AssetDetailNavigator.getOpenOption(intent), null, null)
        val adapter = AssetPagerAdapter(this, asset, AssetDetailNavigator.getOpenOption(intent), false)
        val pager = ActivityCompat.requireViewById<ViewPager2>(this, R.id.asset_order_pager)
        pager.adapter = adapter
        val tabs = ActivityCompat.requireViewById<TabLayout>(this, R.id.asset_order_tabs)
        TabLayoutMediator(tabs, pager) { tab, position -> tab.setText(adapter.labelFor(position)) }.attach()
    }

    override fun onResume() {
        super.onResume()
        tradingViewModel.resume()
    }

    override fun onPause() {
        super.onPause()
        tradingViewModel.pause()
    }

    /** An order form found no balance to spend. */
    override fun showEmptyState() {
        SimpleBottomSheetDialog.newInstance(SimpleBottomSheetType.NoBalance(), true).show(supportFragmentManager, null)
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
