package app.ui

import android.app.NotificationManager
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import br.com.evlavan.core.session.Storage
import br.com.evlavan.core.views.navigator.factory.HomeActivityFactory
import com.google.firebase.messaging.RemoteMessage
import com.useinsider.insider.Insider
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendStandIn

/**
 * Job 10: the Compose home opens from its factory for a user with a local session and draws its content with an
 * empty user when the user call it waits on is refused (that call needs a signed log-in); its crypto showcase gets the backend's assets. Job 29: a push message with a notification payload
 * is posted as a notification, and one carrying Insider's data marker goes to Insider.
 */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class HomeTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun stop() = stopKoin()

    @Test fun homeOpensBehindItsGateAndDrawsItsContentWhenTheUserCallIsRefused() {
        val server = BackendStandIn.start(AppLauncher.BACKEND_PORT)
        try {
            GlobalContext.get().get<Storage>().apply {
                setTapi("tapi-id"); setSecretKey("secret"); setAccessCodeHash("hash"); setDeviceLocked(false)
            }
            // The showcase cache's default is a hidden string (24775) that is no JSON here; a device that kept an empty cache holds this.
            GlobalContext.get().get<PreferenceStore>().putString(StringTable.decodeString(24774), "{}")
            val context = ApplicationProvider.getApplicationContext<Context>()
            val intent = GlobalContext.get().get<AppNavigator>().createActivityIntent(context, HomeActivityFactory::class)
            ActivityScenario.launch<HomeActivity>(intent).use { scenario ->
                ShadowLooper.idleMainLooper()
                scenario.onActivity { activity ->
                    assertNull(shadowOf(activity).nextStartedActivity)
                    assertFalse(activity.isFinishing)
                }
                Thread.sleep(2000)
                compose.waitForIdle()
                // A refused user call falls back to an empty user, so the home draws its content.
                assertFalse(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode().children.isEmpty())
                // The crypto showcase, as the home's filter sheet opens it, holds the assets and prices the backend answers.
                val home = GlobalContext.get().get<HomeActivityViewModel>()
                var shown: StakingMarker? = null
                home.viewModelScope.launch { home.getActionState().collect { shown = it } }
                home.setStateAndOpen(StringKey.CRYPTO, TitleOption.primary)
                for (i in 0 until 100) { if (shown is ShowcaseContent) break; Thread.sleep(50); ShadowLooper.idleMainLooper() }
                val bitcoin = (shown as ShowcaseContent).contentList.first()
                assertEquals("BTC" to "R$ 350.000,00", bitcoin.symbol to bitcoin.price)
            }
        } finally {
            server.stop(0)
        }
    }

    /** The patrimony card shows the user's available amount, and masks it along with the total while the balance is hidden. */
    @Test fun thePatrimonyCardShowsTheAvailableAmountUnlessHidden() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var balance by mutableStateOf(BalanceVisibility("R$ 1.000,00", false, "R$ 250,00"))
        activity.setContent {
            AppTheme(paletteFor(false)) {
                PatrimonySection(patrimonyUiState = AlertPriceState(balance), retryPatrimonySectionFetch = {})
            }
        }
        val masked = compose.onAllNodesWithText(activity.getString(R.string.balanceDefault), substring = true, useUnmergedTree = true)
        assertEquals(2, masked.fetchSemanticsNodes().size)
        balance = balance.copy(isToShow = true)
        compose.onNodeWithText("R$ 250,00", substring = true, useUnmergedTree = true).assertExists()
    }

    /** A tab row moves its selection to the tab the user taps and then settles. */
    @Test fun aTappedTabIsSelectedAndTheTabRowSettles() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme(paletteFor(false)) { SelectableTabRow(listOf("a", "b"), 0) {} } }
        compose.onNodeWithText("B").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("B").onParent().assertIsSelected()
        compose.onNodeWithText("A").onParent().assertIsNotSelected()
    }

    @Test fun aPushMessageWithANotificationIsPosted() {
        val service = Robolectric.buildService(PushMessagingService::class.java).create().get()
        service.onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("gcm.n.e", "1").addData("gcm.n.title", "Order filled").addData("gcm.n.body", "1 BTC bought")
                .build()
        )
        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("Order filled", shadowOf(posted).contentTitle)
        assertEquals("1 BTC bought", shadowOf(posted).contentText)
        assertEquals(HomeActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)
    }

    @Test fun aPushMessageWithInsidersMarkerGoesToInsider() {
        val service = Robolectric.buildService(PushMessagingService::class.java).create().get()
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData(StringTable.decodeString(2237), StringTable.decodeString(2240)).build()
        service.onMessageReceived(message)
        assertSame(message, Insider.Instance.lastMessage)
    }
}
