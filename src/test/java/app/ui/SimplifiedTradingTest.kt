/*
 * Drives the simplified buy flow two ways: through the activity, where the status text and enabled
 * inputs are read after the main looper is idled, and straight through the view model, where each
 * submitted string maps to one UI state. The first test needs BackendStandIn on the fixed backend
 * port and stops it in a finally block. Both tests resolve their objects from the global Koin
 * graph.
 */
package app.ui

import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import br.com.evlavan.core.views.navigator.factory.SimplifiedTradingActivityFactory
import br.com.evlavan.model.asset.AssetData
import br.com.evlavan.model.asset.CategoryId
import br.com.evlavan.model.asset.Pair
import br.com.evlavan.simplified.trading.view.model.SimplifiedBuyAndSellArgs
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendStandIn
import java.util.concurrent.TimeUnit

/** Job 13: the simplified buy form opens from its factory for an asset; the failed signed balance call shows the unavailable state, a buy under the minimum shows the limit, and a quote loaded again opens the amount input;
 * an unreadable, too large or uncovered amount is refused before the order preview, and a fraction takes whole units of the balance. */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SimplifiedTradingTest {
    /**
     * Stopping Koin after each test keeps the next test from reusing this one's global graph and
     * its singletons.
     */
    @After fun stop() = stopKoin()

    @Test fun buyFormShowsUnavailableStateAndMinimumRule() {
        val server = BackendStandIn.start(AppLauncher.BACKEND_PORT)
        try {
            val pair = Pair("BTC-BRL", null, "BTC-BRL", "BTC", "BRL", false, null, 2)
            val asset = AssetData(id = "BTC", symbol = "BTC", categoryId = CategoryId.CRYPTO, type = "crypto", name = "Bitcoin", decimals = 8, pairs = listOf(pair))
            // The intent comes from the navigator's factory, as the app builds it. The asset and a
            // boolean flag are added under keys read from StringTable.
            val intent = GlobalContext.get().get<AppNavigator>().createActivityIntent(ApplicationProvider.getApplicationContext(), SimplifiedTradingActivityFactory::class)
                .putExtra(StringTable.decodeString(49359), asset).putExtra(StringTable.get(24811), true)
            // use closes the scenario when the block ends, also when an assertion inside it fails.
            ActivityScenario.launch<SimplifiedTradingActivity>(intent).use { scenario ->
                ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
                scenario.onActivity { activity ->
                    assertEquals(activity.getString(R.string.unavailableText), activity.findViewById<TextView>(R.id.buy_sell_status_text)!!.text.toString())
                    // In the unavailable state both the amount input and the action button stay
                    // disabled.
                    assertFalse(activity.findViewById<TextView>(R.id.buy_sell_amount_input)!!.isEnabled)
                    assertFalse(activity.findViewById<TextView>(R.id.buy_sell_action_button)!!.isEnabled)
                    // The form is taken as the first child of the activity's primary navigation
                    // fragment; the cast throws if another fragment comes first.
                    val form = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first() as SimplifiedBuySellFragment
                    // Zero is below the buy minimum, so once the looper runs, the status text
                    // should show the limit formatted from 1.
                    form.viewModel.submit("0")
                }
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                scenario.onActivity { activity ->
                    assertEquals(activity.getString(R.string.buyLimit, formatCurrencyBigDecimal("1")), activity.findViewById<TextView>(R.id.buy_sell_status_text)!!.text.toString())
                    // The quote loads again, as the error dialog's confirm asks: the amount input opens.
                    val form = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first() as SimplifiedBuySellFragment
                    // Writing quoteData directly, with no reload through the backend, is what
                    // enables the amount input checked next.
                    form.viewModel.quoteData.value = OrderAmountState(BigDecimal("250.75"), true)
                    assertTrue(activity.findViewById<TextView>(R.id.buy_sell_amount_input)!!.isEnabled)
                }
            }
        } finally {
            // Stopping in finally frees the fixed port even when an assertion fails.
            server.stop(0)
        }
    }

    @Test fun buyAmountIsCheckedAgainstFormatMaximumAndBalanceBeforeThePreview() {
        val args = SimplifiedBuyAndSellArgs("BRL", "BTC", "Bitcoin", CategoryId.CRYPTO, true, 2, false)
        // parametersOf hands args to the view model's Koin definition, so the view model is built
        // with them without opening the screen.
        val viewModel = GlobalContext.get().get<SimplifiedBuyAndSellViewModel> { parametersOf(args) }
        // The balance is set directly; every expected state below carries 250.75.
        viewModel.amount = BigDecimal("250.75")
        // Each call submits, runs the pending main-looper work so the state update lands, then
        // reads the latest uiState.
        fun submit(amount: String): AbstractBase? {
            viewModel.submit(amount)
            ShadowLooper.idleMainLooper()
            return viewModel.uiState.value
        }
        // Text that is not a number leaves the form showing the available balance.
        assertEquals(AvailableBalance(BigDecimal("250.75")), submit("abc"))
        // 1000001 also exceeds 250.75, yet the result is BuyOption, so the maximum is checked
        // before the balance.
        assertEquals(BuyOption(true), submit("1000001"))
        // 300 is above 250.75, so the balance check refuses it.
        assertEquals(AmountExceedsBalance(BigDecimal("250.75")), submit("300"))
        // 100 fits the balance and reaches the preview quote, whose fiat quantity is the entered
        // amount.
        assertEquals("100", (submit("100") as TradeQuote).fiatQuantity)
        // 50% of 250.75 is 125.375, and the state expected is 125.
        viewModel.applyFraction(50)
        ShadowLooper.idleMainLooper()
        assertEquals(MoneyAmount(BigDecimal("125")), viewModel.uiState.value)
    }
}
