/*
 * Launches the automated portfolio activity under Robolectric and checks it with Compose test
 * APIs. Every launch intent comes from the intent helper, which first writes a signed-in, unlocked
 * session into Storage and then asks the app navigator for the factory's intent. The first test
 * launches twice in a row, and the second launch depends on state the first one left behind.
 * stopKoin after each test ends the global Koin context that the test resolved its objects from.
 */
package app.ui

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import br.com.evlavan.core.session.Storage
import br.com.evlavan.core.views.navigator.factory.AutomatedPortfolioActivityFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper

/**
 * Job 25 (automated portfolio): opened through its factory with no route, it shows the proposal the first time and
 * goes on to the home's assets tab once the proposal was seen; the cover-letter route shows the portfolio's cover letter.
 */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AutomatedPortfolioTest {
    /**
     * An empty compose rule launches nothing itself; it finds the Compose content of whichever
     * activity ActivityScenario has started.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @After fun stop() = stopKoin()

    /**
     * The Storage values are written on every call, so each launch in a test starts from the same
     * session before the navigator builds the intent.
     */
    private fun intent() = GlobalContext.get().run {
        get<Storage>().apply { setTapi("tapi"); setSecretKey("secret"); setAccessCodeHash("hash"); setDeviceLocked(false) }
        get<AppNavigator>().createActivityIntent(ApplicationProvider.getApplicationContext<Context>(), AutomatedPortfolioActivityFactory::class)
    }

    /**
     * The order of the two launches matters: only after the first launch has shown the proposal
     * does the second one forward instead of showing it again.
     */
    @Test fun noRouteShowsTheProposalOnceThenTheAssetsTab() {
        ActivityScenario.launch<AutomatedPortfolioActivity>(intent()).use { scenario ->
            ShadowLooper.idleMainLooper()
            // Compose has to finish composing before the continue button can be looked up.
            compose.waitForIdle()
            scenario.onActivity { activity ->
                compose.onNodeWithText(activity.getString(R.string.continueButton)).assertExists()
                // While the proposal is showing, no activity has been started yet.
                assertNull(shadowOf(activity).nextStartedActivity)
            }
        }
        ActivityScenario.launch<AutomatedPortfolioActivity>(intent()).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                val next = shadowOf(activity).nextStartedActivity
                assertEquals(HomeActivity::class.java.name, next.component!!.className)
                // The default of -1 can never equal an enum ordinal, so a missing tab extra fails
                // this assertion rather than passing as some tab.
                assertEquals(NavigationDestination.ASSETS.ordinal, next.getIntExtra(StringTable.decodeString(31399), -1))
                // After forwarding to the home screen, the portfolio activity finishes instead of
                // staying open.
                assertTrue(activity.isFinishing)
            }
        }
    }

    @Test fun coverLetterRouteShowsTheCoverLetter() {
        // The route value sent under the factory's router extra picks the cover letter over the
        // proposal path.
        val intent = intent().putExtra(AutomatedPortfolioActivityFactory.EXTRA_ROUTER, ScreenRoute.COVER_LETTER_SCREEN.router)
        ActivityScenario.launch<AutomatedPortfolioActivity>(intent).use { scenario ->
            ShadowLooper.idleMainLooper()
            compose.waitForIdle()
            scenario.onActivity { activity ->
                compose.onNodeWithText(activity.getString(R.string.termsButton)).assertExists()
            }
        }
    }
}
