package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The wallet's deposit and purchase flags, read from the onboarding info. */
class TlsConnectionMonitorTest {
    private fun monitor(response: OnboardingInfoResponse) = TlsConnectionMonitor(
        Dispatchers.Unconfined,
        object : AsyncDataSource {
            override suspend fun fetchData() = response
        },
        object : SessionService {
            override fun isEnabled() = true
        },
        object : SheetCallbacks {
            override fun dismiss() {}
            override fun isDismissed() = false
        },
    )

    @Test fun flagsAreReadAndMissingOnesAreFalse() = runBlocking {
        val sent = monitor(OnboardingInfoResponse(DepositPurchaseStatus(hasDeposit = true))).fetchState()
        assertEquals(SuccessResult(WalletFlags(hasDeposit = true, hasPurchase = false)), sent)
        // No payload at all still succeeds, with both flags off.
        assertEquals(SuccessResult(WalletFlags(false, false)), monitor(OnboardingInfoResponse(null)).fetchState())
    }
}
