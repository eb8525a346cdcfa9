package app.ui

import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import br.com.evlavan.core.views.navigator.factory.ProofLifeActivityFactory
import br.com.evlavan.model.prooflife.ProofLifeStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper

/**
 * Job 7, proof of life: the screen opens from its factory, loads FeedModule for its view model and starts the face-scan
 * SDK; the SDK's licence check refuses here (stand-in), so the screen finishes with the ERROR status the KYC flow reads
 * (the session-token request runs only after a successful SDK start, so no backend is reached).
 */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ProofLifeTest {
    @After fun stop() = stopKoin()

    @Test fun refusedFaceScanSdkFinishesWithTheErrorStatus() {
        val intent = GlobalContext.get().get<AppNavigator>()
            .createActivityIntent(ApplicationProvider.getApplicationContext(), ProofLifeActivityFactory::class)
        ActivityScenario.launchActivityForResult<ProofLifeActivity>(intent).use { scenario ->
            ShadowLooper.idleMainLooper()
            assertEquals(ProofLifeStatus.ERROR.value, scenario.result.resultCode)
        }
    }
}
