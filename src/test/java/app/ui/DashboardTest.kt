/*
 * Drives the dashboard's auth gate by launching DashboardActivity twice from the intent the
 * navigator builds for DashboardActivityFactory. The first launch runs with nothing in Storage.
 * Session values plus a locked device are then written, and the same intent is launched again. The
 * two launches must run in that order, because Storage keeps its values between them. Two smaller
 * checks map a portfolio asset with PortfolioMapper and ask InvestmentSuggestionsAdapter for page
 * ids. Every test reaches its objects through Koin's global container, which the @After method
 * closes.
 */
package app.ui

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import br.com.evlavan.core.session.Storage
import br.com.evlavan.core.views.navigator.factory.DashboardActivityFactory
import br.com.evlavan.dashboard.view.adapter.InvestmentSuggestionsAdapter
import br.com.evlavan.domain.entity.sessionassets.IdLabelEntity
import br.com.evlavan.domain.entity.sessionassets.LabelEntity
import br.com.evlavan.domain.entity.sessionassets.NameLabelEntity
import br.com.evlavan.domain.entity.sessionassets.SlugLabelEntity
import br.com.evlavan.domain.entity.sessionassets.TitleLabelEntity
import br.com.evlavan.model.pin.PinStep
import br.com.evlavan.portfolio.data.remote.model.PortfolioAssetResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
 * Job 10: the dashboard sits behind its auth gate, which sends a guest on to the welcome screen and a signed-in user
 * on a locked device to the PIN screen's access step.
 */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DashboardTest {
    /**
     * Koin's global container belongs to the whole process, so it is closed after each test and
     * the next test's application can start its own.
     */
    @After fun stop() = stopKoin()

    @Test fun gateSendsAGuestToWelcomeAndALockedUserToThePin() {
        // The backend is started before any screen opens so the screens' calls can reach it; the
        // finally block stops it even when an assertion fails, freeing the port for later tests.
        val server = BackendStandIn.start(AppLauncher.BACKEND_PORT)
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            // Building the intent through the navigator opens the dashboard the way the app does,
            // not by naming the activity class directly.
            val intent = GlobalContext.get().get<AppNavigator>().createActivityIntent(context, DashboardActivityFactory::class)
            // With Storage still empty, the user counts as a guest.
            ActivityScenario.launch<DashboardActivity>(intent).use { scenario ->
                ShadowLooper.idleMainLooper()
                // The main looper is idled first, so the gate's posted work has run before the
                // started activity is read.
                scenario.onActivity { activity ->
                    assertEquals(WelcomeHostActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
                    // The gate also finishes the dashboard, so it does not stay under the welcome
                    // screen.
                    assertTrue(activity.isFinishing)
                }
            }
            // The local session flag only.
            GlobalContext.get().get<Storage>().apply {
                // These four values make a signed-in user whose device is locked.
                setTapi("tapi-id"); setSecretKey("secret"); setAccessCodeHash("hash"); setDeviceLocked(true)
            }
            ActivityScenario.launch<DashboardActivity>(intent).use { scenario ->
                ShadowLooper.idleMainLooper()
                scenario.onActivity { activity ->
                    val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
                    val pin = started.single { it.component?.className == PinActivity::class.java.name }
                    // The PIN screen must be asked for its Access step, not another PinStep.
                    assertTrue(pin.getSerializableExtra(StringTable.decodeString(8550)) is PinStep.Access)
                    // Unlike the guest case, the dashboard stays open beneath the PIN screen.
                    assertFalse(activity.isFinishing)
                }
            }
        } finally {
            server.stop(0)
        }
    }

    // The portfolio's asset rows: an asset that arrives without its user gets the default balance, as a category does.
    @Test fun aPortfolioAssetWithoutItsUserMapsWithTheDefaultBalance() {
        // The fourth argument is null, and the mapped row must still carry a user object instead
        // of failing.
        val row = GlobalContext.get().get<PortfolioMapper>().mapAsset(PortfolioAssetResponse("btc", "BTC", 2, null, "Bitcoin", 8))
        // Pairing symbol with qtyAvailable checks both in one assertion: "BTC" and the default
        // 0.0.
        assertEquals("BTC" to 0.0, row.symbol to row.user.qtyAvailable)
        assertTrue(row.user.indicatorEntity.isEmpty())
    }

    // The assets tab's pages: a new label at a position that a page already holds gets its own page, not the old one.
    @Test fun newAssetLabelsAtTheSamePositionsAreNewPages() {
        // The adapter is built from a Fragment, so one is first attached to a set-up activity with
        // commitNow, which completes the add before the next line runs.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = Fragment().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }
        // Every label gets id 0, so the two labels differ only in their slug, name and title.
        fun label(name: String) = LabelEntity(IdLabelEntity(0), SlugLabelEntity(name), NameLabelEntity(name), TitleLabelEntity(name))
        val adapter = InvestmentSuggestionsAdapter(host)
        adapter.setData(listOf(label("crypto")))
        // The id of the page at position 0 is recorded while "crypto" fills it.
        val cryptoPage = adapter.getItemId(0)
        adapter.setData(listOf(label("fixed-income")))
        // After "fixed-income" replaces it at the same position, the old id must no longer be
        // held, so the crypto page is not reused for the new label.
        assertFalse(adapter.containsItem(cryptoPage))
    }
}
