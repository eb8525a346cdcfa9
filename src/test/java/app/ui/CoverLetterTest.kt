package app.ui

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import br.com.evlavan.core.views.navigator.factory.CoverLetterActivityFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendStandIn

/**
 * Job 9: with the remote-config flag on, the cover letter opened from a suggestion (its factory, with the product id,
 * name and origin its callers pass) shows the product the marketplace returns, and negotiate opens the wallet redirect.
 */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CoverLetterTest {
    /**
     * This rule attaches to the activity that ActivityScenario launches; it starts no activity
     * itself.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @After fun stop() = stopKoin()

    @Test fun suggestedProductIsShownAndNegotiateOpensTheWalletRedirect() {
        // declare replaces the Toggleable binding only in the current Koin context, which stopKoin
        // ends after the test.
        GlobalContext.get().declare<Toggleable>(object : Toggleable { override val isEnabled = true })
        val server = BackendStandIn.start(AppLauncher.BACKEND_PORT)
        // The finally block stops the server even when waitUntil times out or an assertion fails.
        try {
            // The product id, name and origin extras are the same values the activity's callers
            // put in.
            val intent = DefaultNavigator().createActivityIntent(ApplicationProvider.getApplicationContext<Context>(), CoverLetterActivityFactory::class)
                .putExtra("product_id", "BTC").putExtra("product_name", "BRL")
                .putExtra("origin", CoverLetterActivityFactory.CoverLetterOrigin.INVESTMENT_SUGGESTION.value)
            ActivityScenario.launch<CoverLetterActivity>(intent).use { scenario ->
                compose.waitUntil(10_000) { compose.onAllNodesWithText("Bitcoin").fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithText("negotiate").performClick()
                ShadowLooper.idleMainLooper()
                scenario.onActivity {
                    // Robolectric's shadow records the next started intent, so the redirect can be
                    // checked without really starting that activity.
                    assertEquals(WalletRedirectActivity::class.java.name, shadowOf(it).nextStartedActivity.component!!.className)
                }
            }
        } finally {
            server.stop(0)
        }
    }

    @Test fun productTheMarketplaceDoesNotListShowsAReadableError() {
        GlobalContext.get().declare<Toggleable>(object : Toggleable { override val isEnabled = true })
        val server = BackendStandIn.start(AppLauncher.BACKEND_PORT)
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            // XYZ is an id the backend's marketplace list does not include, which sends the screen
            // to its error page.
            val intent = DefaultNavigator().createActivityIntent(context, CoverLetterActivityFactory::class)
                .putExtra("product_id", "XYZ").putExtra("product_name", "BRL")
                .putExtra("origin", CoverLetterActivityFactory.CoverLetterOrigin.INVESTMENT_SUGGESTION.value)
            ActivityScenario.launch<CoverLetterActivity>(intent).use {
                val title = context.getString(R.string.error_title)
                // Waits for the error title's text from resources; if the title never appears, the
                // test fails here.
                compose.waitUntil(10_000) { compose.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty() }
                val layouts = mutableListOf<TextLayoutResult>()
                // The GetTextLayoutResult semantics action fills the list with the title's text
                // layout, which exposes the text style and colour it is actually drawn with.
                compose.onNodeWithText(title).fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
                // The error page lies on the surface colour: its title must not be drawn in that same colour.
                assertNotEquals(AppTheme.colors.surface, layouts.single().layoutInput.style.color)
            }
        } finally {
            server.stop(0)
        }
    }
}
