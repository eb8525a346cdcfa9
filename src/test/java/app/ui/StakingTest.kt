package app.ui

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import br.com.evlavan.core.session.Storage
import br.com.evlavan.core.views.navigator.factory.StakingActivityFactory
import br.com.evlavan.model.analytics.Action
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.annotation.ConscryptMode

/**
 * Job 24: the staking screen opened through its factory logs its screen view to the marketing-events SDK's stand-in and
 * loads the portfolios; the signed call can't be made here, so the graph moves on to its error screen, whose back action
 * closes staking. The withdraw amount above the balance is marked invalid and disables confirm; a percentage step fills
 * the field from the total; a lone separator reads as zero.
 */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class StakingTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun stop() = stopKoin()

    @Test fun portfolioLoadFailureShowsTheErrorScreenAndBackClosesStaking() {
        val koin = GlobalContext.get()
        koin.get<Storage>().apply { setTapi("tapi"); setSecretKey("secret"); setAccessCodeHash("hash"); setDeviceLocked(false) }
        val intent = koin.get<AppNavigator>().createActivityIntent(ApplicationProvider.getApplicationContext<Context>(), StakingActivityFactory::class)
        ActivityScenario.launch<StakingActivity>(intent).use { scenario ->
            assertTrue(Action.SCREEN_VIEW.value in (koin.get<MarketingTracker>() as MarketingEventTracker).events())
            compose.waitUntil(10_000) { compose.onAllNodesWithText("error_title").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("<").performClick()
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }

    @Test fun withdrawAmountAboveTheBalanceIsInvalidAndAStepFillsTheField() {
        val viewModel = StakingWithdrawViewModel()
        viewModel.setMaxAmount(NumberFormatUtils.parseOrZero("10"))
        viewModel.onAmountChanged("2000000000")
        assertEquals(InputValidationState.AMOUNT_GREATER_BALANCE, viewModel.amountState.value)
        assertFalse(viewModel.isValid.value)
        viewModel.updateAmountField(NumberFormatUtils.parseOrZero("10"), java.math.BigDecimal.valueOf(PercentageStep.FIVE_PERCENTAGE.value))
        assertEquals("5.00000000", viewModel.amountField.value.text)
        assertTrue(viewModel.isValid.value)
    }

    @Test fun aLoneSeparatorInTheWithdrawAmountReadsAsZero() {
        val viewModel = StakingWithdrawViewModel()
        viewModel.onAmountChanged(",")
        assertEquals(InputValidationState.EQUAL_TO_ZERO, viewModel.amountState.value)
    }
}
