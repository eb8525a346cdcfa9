package app.ui

import br.com.evlavan.model.account.AccountInfo
import br.com.evlavan.model.asset.AssetData
import br.com.evlavan.model.asset.CategoryId
import br.com.evlavan.model.chart.Currency
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper

/**
 * Job 12 (order form): the sell panel's submit, as TradePanelFragment drives it, answers a zero balance with the
 * no-balance event and an empty or zero amount with the reset-input event.
 */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class OrderFormTest {
    @After fun stop() = stopKoin()

    @Test fun submitRejectsZeroBalanceAndEmptyAmount() {
        val viewModel = GlobalContext.get().get<TradeViewModel3>()
        viewModel.setAssetAndSide(false, AssetData(id = "btc", symbol = "BTC", categoryId = CategoryId.CRYPTO, type = "crypto", name = "Bitcoin", decimals = 8))
        fun submit(available: String, amount: String): TradeState? {
            val coin = Currency(available, available, 0)
            val balance = hashMapOf("btc" to coin)
            // The fiat coin, under each table id that the view model reads it by.
            intArrayOf(16469, 16471, 16474).forEach { balance[StringTable.decodeString(it)] = coin }
            viewModel.onAccountInfoLoaded(AccountInfo(balance))
            viewModel.submitOrder(amount)
            ShadowLooper.idleMainLooper()
            return viewModel.resultEvent.value
        }
        assertSame(EmptyState39, submit("0", "1"))
        assertSame(ResetInputState, submit("5", ""))
        assertSame(ResetInputState, submit("5", "0"))
    }
}
