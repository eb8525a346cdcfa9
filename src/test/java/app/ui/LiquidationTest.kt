/*
 * Launches the liquidation result activity with three extras keyed by string-table entries, then
 * clicks through its buttons. The main looper is idled after each click so posted fragment
 * transactions and finish calls land before the next check.
 */
package app.ui

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import br.com.evlavan.core.views.navigator.factory.WalletLiquidationActivityFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper

/** Job 17: the liquidation result opens from its factory with the extras its caller puts, shows the success text, and confirming closes it. */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class LiquidationTest {
    @After fun stop() = stopKoin()

    @Test fun aSuccessfulLiquidationShowsItsResultAndConfirmCloses() {
        // The extra keys come from the string table and must match the ones the activity reads;
        // with a mismatch it would start without the asset or the two flags.
        val intent = GlobalContext.get().get<AppNavigator>()
            .createActivityIntent(ApplicationProvider.getApplicationContext(), WalletLiquidationActivityFactory::class)
            .putExtra(StringTable.decodeString(38139), "BTC")
            .putExtra(StringTable.decodeString(38140), true)
            .putExtra(StringTable.decodeString(38141), true)
        ActivityScenario.launch<LiquidationActivity>(intent).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                assertEquals(activity.getString(CommonStrings.MARGIN_TRADING_LIQUIDATION_SUCCESS_TITLE),
                    activity.findViewById<TextView>(R.id.title_text)!!.text.toString())
                // Cancel does not close the screen: it reveals the content container and places a
                // WebViewFragment in it, as the next two asserts check.
                activity.findViewById<View>(R.id.cancel_button)!!.performClick()
                ShadowLooper.idleMainLooper()
                assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.content_container)!!.visibility)
                assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content_container) is WebViewFragment)
                activity.findViewById<View>(R.id.confirm_button)!!.performClick()
                ShadowLooper.idleMainLooper()
                assertTrue(activity.isFinishing)
            }
        }
    }
}
