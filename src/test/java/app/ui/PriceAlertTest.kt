package app.ui

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import br.com.evlavan.core.session.Storage
import br.com.evlavan.core.views.navigator.factory.AlertPriceActivityFactory
import br.com.evlavan.model.wallet.AlertResponse
import br.com.evlavan.model.wallet.DeleteResponse
import br.com.evlavan.model.wallet.ItemResponse
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendStandIn
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/**
 * Job 15: the price alerts of a pair, opened from their factory as the deep link does, list the pair's alerts in
 * two tabs (the signed list fails here, so its error state shows); confirm leads on to the create-alert form of the
 * pair, whose submit stays off while the pair has no quote, and its back icon returns to the alerts. The form's
 * target price is refused at zero and from a million on, and shows its change from the quote.
 */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PriceAlertTest {
    /**
     * Stops the global Koin context so the next test does not find one still running.
     */
    @After fun stop() = stopKoin()

    @Test fun alertsOfAPairLeadToItsCreateFormAndBack() {
        val server = BackendStandIn.start(AppLauncher.BACKEND_PORT)
        try {
            val koin = GlobalContext.get()
            // The auth gate reads only the local session flag.
            koin.get<Storage>().apply { setTapi("tapi"); setSecretKey("key"); setAccessCodeHash("hash"); setDeviceLocked(false) }
            val context = ApplicationProvider.getApplicationContext<android.content.Context>()
            val intent = koin.get<AppNavigator>().createActivityIntent(context, AlertPriceActivityFactory::class)
                .putExtra(StringTable.decodeString(28244), "XYZ").putExtra(StringTable.decodeString(28245), "BRL")
            ActivityScenario.launch<AlertPriceActivity>(intent).use { scenario ->
                scenario.onActivity { activity ->
                    val host = activity.supportFragmentManager.findFragmentById(R.id.alert_price_nav_host) as NavHostFragment
                    // primaryNavigationFragment is the fragment of the nav graph's current
                    // destination, here the alerts list.
                    val alerts = host.childFragmentManager.primaryNavigationFragment!!.requireView()
                    idleUntil { activity.findViewById<View>(R.id.error_layout)?.visibility == View.VISIBLE }
                    assertEquals(2, alerts.findViewById<TabLayout>(R.id.tab_layout)!!.tabCount)
                    alerts.findViewById<View>(R.id.confirm_button)!!.performClick()
                    // The click only asks the NavController to move, so the test waits for the
                    // destination before reading the form.
                    idleUntil { host.navController.currentDestination?.id == R.id.destinationId }
                    val form = host.childFragmentManager.primaryNavigationFragment!!.requireView()
                    assertEquals("XYZ", form.findViewById<TextView>(R.id.detail)!!.text.toString())
                    // This is polled rather than asserted once, because the view can turn disabled
                    // only after queued work has run.
                    idleUntil { !form.findViewById<View>(R.id.chart)!!.isEnabled }
                    form.findViewById<View>(R.id.icon)!!.performClick()
                    idleUntil { host.navController.currentDestination?.id == R.id.priceAlertFragment }
                }
            }
        } finally {
            server.stop(0)
        }
    }

    @Test fun targetPriceMustLieBetweenZeroAndAMillionAndShowsItsChangeFromTheQuote() {
        val viewModel = GlobalContext.get().get<PriceAlertFormViewModel>()
        // Each call sets the price, submits, idles the main looper so posted values land, and
        // returns the resulting navigation value.
        fun submit(price: String): PriceAlertNavigation? {
            viewModel.onPriceChanged(price)
            viewModel.submitAlert()
            ShadowLooper.idleMainLooper()
            return viewModel.navigation.value
        }
        // assertSame checks identity, so zero must produce that very instance.
        assertSame(NonPositiveTargetPrice, submit("0"))
        // Exactly 1000000 is already refused, so a million itself counts as too high.
        assertSame(EmptyValueHolder, submit("1000000"))
        viewModel.itemLiveData.value = ConfigState(MarketTicker("XYZBRL", "0", "0", "0", "0", "100.00", "0", "0", "0"))
        viewModel.onPriceChanged("110")
        ShadowLooper.idleMainLooper()
        // 110 against a quote of 100.00 is (110 − 100) / 100 × 100 = 10 percent. compareTo is used
        // because BigDecimal.equals also compares scale.
        assertEquals(0, BigDecimal(10).compareTo(viewModel.percentageLiveData.value))
        // A quote without decimals still shows the change: 103 against 100 is 3 percent, not 0.
        viewModel.itemLiveData.value = ConfigState(MarketTicker("XYZBRL", "0", "0", "0", "0", "100", "0", "0", "0"))
        viewModel.onPriceChanged("103")
        ShadowLooper.idleMainLooper()
        assertEquals(0, BigDecimal(3).compareTo(viewModel.percentageLiveData.value))
    }

    @Test fun aDeletionTheServerRefusesIsNotReportedAsDone() {
        val koin = GlobalContext.get()
        // By-delegation forwards every other AlertService member to the Koin-provided service.
        // Only deleteAlert changes: it emits one response whose DeleteResponse holds false.
        val refusing = object : AlertService by koin.get<AlertService>() {
            override fun deleteAlert(alertId: Int) = flowOf(AlertResponse(100, DeleteResponse(false), "0"))
        }
        // The view model is built by hand so the refusing service fills the second constructor
        // slot.
        val viewModel = PriceAlertViewModel(koin.get(), refusing, koin.get())
        viewModel.selectAlert(ItemResponse(7, null, null, null, null, null, null, null, null, null, null), "XYZ", "BRL")
        viewModel.deleteAlert("XYZ", "BRL")
        ShadowLooper.idleMainLooper()
        // The events stay at SELECTED, and the loading state's data is false once the refused
        // response has been handled.
        assertEquals(AlertStates.SELECTED, viewModel.getEvents().value)
        assertEquals(false, viewModel.getLoadingState().value?.data)
    }

    private fun idleUntil(done: () -> Boolean) {
        // Each of up to 100 rounds runs main-looper tasks due within 100 ms, then sleeps 50 ms so
        // work on other threads can post back.
        repeat(100) { if (done()) return; ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(50) }
        // A last check after the rounds fails the test if the condition never came true.
        assertTrue(done())
    }
}
