/*
 * Opens FeeLevelActivity from the intent DefaultNavigator builds for FeeLevelActivityFactory, with
 * a FeeLevelData extra added. Each test first writes a signed-in, unlocked session into Storage so
 * the screen opens. The first test passes a DEFAULT level and checks the card's level number,
 * description and trading amount. It then checks that help starts WebViewActivity and that close
 * finishes the screen. The second test passes a CUSTOM level with a null first field and checks
 * the formatted maker and taker rates, with the description and help hidden.
 */
package app.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import br.com.evlavan.core.session.Storage
import br.com.evlavan.core.views.navigator.factory.FeeLevelActivityFactory
import br.com.evlavan.feelevel.model.FeeLevelData
import br.com.evlavan.model.user.FeeType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper

/**
 * Job 16: the fee level screen, opened from its factory with the level the settings sheet hands on, shows a default
 * level's number, description and trading amount on its card; help opens the web view and close ends the screen.
 * A custom level shows its maker and taker rates instead, with no description and no help.
 */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class FeeLevelTest {
    /**
     * Closes Koin's global container so the next test's application can start its own.
     */
    @After fun stop() = stopKoin()

    @Test fun defaultLevelIsShownOnTheCardAndHelpAndCloseNavigate() {
        GlobalContext.get().get<Storage>().apply {
            // The device is left unlocked and an access-code hash is set.
            setTapi("tapi-id"); setSecretKey("secret"); setAccessCodeHash("hash"); setDeviceLocked(false)
        }
        val context = ApplicationProvider.getApplicationContext<Context>()
        // This navigator is created directly rather than taken from Koin, and the level extra is
        // attached to the intent it returns.
        val intent = DefaultNavigator().createActivityIntent(context, FeeLevelActivityFactory::class)
            .putExtra(HiddenStrings.decodeString(45125), FeeLevelData("1500.50", "2", FeeType.DEFAULT, "0.0025", "0.005"))
        ActivityScenario.launch<FeeLevelActivity>(intent).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                assertEquals("2", activity.requireViewById<TextView>(R.id.fee_card_level_number_text).text.toString())
                // The description view must show the amountLabel string.
                assertEquals(activity.getString(FeeLevelTitles.amountLabel), activity.requireViewById<TextView>(R.id.fee_card_description_text).text.toString())
                assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.fee_card_trading_amount_text).visibility)
                activity.requireViewById<View>(R.id.help_button).performClick()
                // Only the first started activity is read, and it must be WebViewActivity.
                assertEquals(WebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
                activity.requireViewById<View>(R.id.close_button).performClick()
                // isFinishing is checked right after the click, so the close must finish the
                // activity synchronously.
                assertTrue(activity.isFinishing)
            }
        }
    }

    @Test fun customLevelShowsItsMakerAndTakerRatesWithoutHelp() {
        GlobalContext.get().get<Storage>().apply {
            setTapi("tapi-id"); setSecretKey("secret"); setAccessCodeHash("hash"); setDeviceLocked(false)
        }
        // This level passes null as its first field, where the default level passed "1500.50".
        val intent = DefaultNavigator().createActivityIntent(ApplicationProvider.getApplicationContext(), FeeLevelActivityFactory::class)
            .putExtra(HiddenStrings.decodeString(45125), FeeLevelData(null, "3", FeeType.CUSTOM, "0.0025", "0.01"))
        ActivityScenario.launch<FeeLevelActivity>(intent).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                val rates = activity.requireViewById<TextView>(R.id.fee_card_rates_text)
                assertEquals(View.VISIBLE, rates.visibility)
                // The rates are formatted as percentages: maker 0.0025 becomes "0.25%" and taker
                // 0.01 becomes "1%", so the value is multiplied by 100 with no trailing zeros.
                assertEquals(activity.getString(FeeLevelTitles.makerTakerRates, "0.25%", "1%"), rates.text.toString())
                assertEquals(View.GONE, activity.requireViewById<View>(R.id.fee_card_description_text).visibility)
                assertEquals(View.GONE, activity.requireViewById<View>(R.id.help_button).visibility)
            }
        }
    }
}
