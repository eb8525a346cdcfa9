package app.ui

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import br.com.evlavan.core.session.Storage
import br.com.evlavan.core.views.navigator.factory.CardActivityFactory
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendStandIn

/**
 * Job 23: the card host opens from its factory on the card screen, which asks for the card summary; that call goes
 * out without a token here (its path pattern is a hidden string), so no card comes back and the screen moves on to
 * the card offer, with the card screen beneath it.
 */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CardTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun stop() = stopKoin()

    @Test fun cardHostOpensOnTheCardScreenAndWithNoCardMovesOnToTheOffer() {
        GlobalContext.get().get<Storage>().apply {
            setTapi("tapi-id"); setSecretKey("secret"); setAccessCodeHash("hash"); setDeviceLocked(false)
        }
        val server = BackendStandIn.start(AppLauncher.BACKEND_PORT)
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            val intent = GlobalContext.get().get<AppNavigator>().createActivityIntent(context, CardActivityFactory::class)!!
            ActivityScenario.launch<NavHostActivity>(intent).use { scenario ->
                val offer = context.getString(AppStrings.cardButton)
                val end = System.currentTimeMillis() + 10_000
                while (compose.onAllNodesWithText(offer).fetchSemanticsNodes().isEmpty() && System.currentTimeMillis() < end) {
                    ShadowLooper.idleMainLooper(); Thread.sleep(50)
                }
                compose.onNodeWithText(offer).assertExists()
                scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                compose.onNodeWithText(context.getString(R.string.card_title)).assertExists()
            }
        } finally {
            server.stop(0)
        }
    }
}
