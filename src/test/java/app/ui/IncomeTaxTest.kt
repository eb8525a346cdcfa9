/*
 * Drives the income-tax screen end to end on the host runner. A local backend is started on the
 * app's backend port, and the activity is launched from the intent its factory builds. Compose
 * semantics are then polled until the retry text appears. The server is stopped in a finally block
 * and Koin in an @After hook, so no listener or container carries over into the next test.
 */
package app.ui

import android.content.Context
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import br.com.evlavan.core.views.navigator.factory.IncomeTaxActivityFactory
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.annotation.ConscryptMode
import stubs.backend.BackendStandIn

/**
 * Job 28: the income-tax screen opens from its factory and asks the backend for the report periods; that call is
 * signed, so here it shows its error content, whose try-again button closes the screen.
 */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class IncomeTaxTest {
    /**
     * An empty rule owns no activity of its own, so it finds the Compose content of whatever
     * ActivityScenario launches.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @After fun stop() = stopKoin()

    @Test fun periodsThatFailToLoadShowTheErrorAndTryAgainCloses() {
        val server = BackendStandIn.start(AppLauncher.BACKEND_PORT)
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            val intent = DefaultNavigator().createActivityIntent(context, IncomeTaxActivityFactory::class)
            ActivityScenario.launch<IncomeTaxActivity>(intent).use { scenario ->
                val tryAgain = context.getString(R.string.tryAgain)
                // Waits up to 10 000 ms because the failure only shows after the network round
                // trip; a bare onNodeWithText here could fail before that content exists.
                compose.waitUntil(10_000) { compose.onAllNodes(hasText(tryAgain)).fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithText(tryAgain).performClick()
                scenario.onActivity { assertTrue(it.isFinishing) }
            }
        } finally {
            server.stop(0)
        }
    }
}
