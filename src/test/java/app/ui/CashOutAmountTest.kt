package app.ui

import br.com.evlavan.cashout.model.BankAccountModel
import br.com.evlavan.cashout.model.Fees
import br.com.evlavan.model.cashout.CashOutLimit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.annotation.ConscryptMode
import java.math.BigDecimal

/** Job 20: the cash-out amount rules of the app's cash-out view model, for the bank account chosen. */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CashOutAmountTest {
    @After fun stop() = stopKoin()

    private fun account(fees: Fees?) =
        BankAccountModel(1, 341, "Ana", "52998224725", "0001", "12345", AccountType.CORRENTE, false, null, "Itau", "341", fees)

    @Test fun feeIsPercentPlusFixedOnlyWhenBothAreSetAndTheNetAmountSubtractsIt() {
        val viewModel = GlobalContext.get().get<CashOutViewModel>()
        // The typed text is read as hundredths; text that is no number reads as zero.
        assertEquals(BigDecimal("123.45"), viewModel.parseAmount("12345"))
        assertEquals(BigDecimal.ZERO, viewModel.parseAmount("abc"))

        viewModel.setBankAccountAndConfirmed(account(Fees("2.00", "1.5")), true)
        val amount = BigDecimal("100.00")
        assertEquals(BigDecimal("3.500"), viewModel.calculateTotalFee(amount))
        assertEquals(BigDecimal("1.500"), viewModel.calculatePercentFee(amount))
        assertEquals(BigDecimal("96.500"), viewModel.calculateNetAmount(amount))

        viewModel.setBankAccountAndConfirmed(account(Fees(null, "1.5")), true)
        assertEquals(0, viewModel.calculateTotalFee(amount).signum())
        assertEquals(amount, viewModel.calculateNetAmount(amount))

        // Before the limits are loaded the minimum is zero, so no amount passes.
        viewModel.amount = "12345"
        assertFalse(viewModel.isAmountValid())
    }

    @Test fun loadedLimitsTakeAnAmountBetweenTheMinimumAndTheCap() {
        val viewModel = GlobalContext.get().get<CashOutViewModel>()
        // limit_min 10, limit_saving 500, limit_24h 2000, 1000 left today, nothing withdrawn, 1000 overall
        CashOutLimitCallback(viewModel).onSuccess(CashOutLimit("10.00", "500.00", "2000.00", "1000.00", "0.00", "1000.00"))
        viewModel.setBankAccountAndConfirmed(account(null), true)
        viewModel.amount = "10000"
        assertTrue(viewModel.isAmountValid())

        // A savings account is capped at the smaller of the 24-hour and savings limits.
        viewModel.setBankAccountAndConfirmed(
            BankAccountModel(1, 341, "Ana", "52998224725", "0001", "12345", AccountType.POUPANCA, false, null, "Itau", "341", null), true)
        assertTrue(viewModel.isAmountValid())
        viewModel.amount = "60000"
        assertFalse(viewModel.isAmountValid())
    }
}
