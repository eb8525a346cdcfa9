package app.ui

import br.com.evlavan.model.account.AccountInfo
import br.com.evlavan.model.asset.AssetData
import br.com.evlavan.model.asset.CategoryId
import br.com.evlavan.model.chart.Currency
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper

/**
 * Job 12 (order form): the sell panel's submit, as TradePanelFragment drives it, answers a zero balance with the
 * no-balance event and an empty or zero amount with the reset-input event, and drafts a decimal amount as typed; the
 * limit form's submit answers a balance not yet loaded with the no-balance state.
 */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class OrderFormTest {
    @After fun stop() = stopKoin()

    @Test fun submitRejectsZeroBalanceAndEmptyAmount() {
        val viewModel = GlobalContext.get().get<TradePanelViewModel>()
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
        // A decimal amount reaches the draft as typed, not as its binary double.
        assertEquals(BigDecimal("0.1"), (submit("5", NumberFormats2.formatCompact(0.1)) as TradeOrderDraft).quantity)
    }

    @Test fun limitOrderSubmittedBeforeTheBalanceArrivesShowsNoBalance() {
        val viewModel = GlobalContext.get().get<ClassicOrderViewModel>()
        viewModel.updateAsset(AssetData(id = "btc", symbol = "BTC", categoryId = CategoryId.CRYPTO, type = "crypto", name = "Bitcoin", decimals = 8), true)
        viewModel.submitOrder(price = "1", quantity = "1", isTruthOrder = false)
        assertSame(ZeroBalanceState, viewModel.uiState.value)
    }
}
