/*
 * Runs two scenarios in a row. The first uses WebViewActivity only as a host for the settings
 * sheet built by DefaultNavigator, feeds the sheet's view model and returns the intent the host
 * then started as the value of its use block. The second launches YieldHostActivity with that
 * intent and clicks through TermsFragment's views by id, reading the picked year from one TextView
 * before and after the list sheet.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import br.com.evlavan.core.session.Storage
import br.com.evlavan.core.views.navigator.factory.ConfigMenuBottomSheetFragmentFactory
import br.com.evlavan.yield.presentation.YieldReportBottomSheetFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper

/**
 * Job 25: the settings sheet opens the yield screen with the report periods it is handed (nothing in the app hands
 * them on, so the test posts them to the sheet's view model); the screen lists those years, a year picked from the
 * list sheet is shown on the screen, and going on opens that year's yield report sheet.
 */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class YieldTest {
    @After fun stop() = stopKoin()

    @Test fun pickedYearOpensItsYieldReport() {
        GlobalContext.get().get<Storage>().apply { setTapi("tapi"); setSecretKey("secret"); setAccessCodeHash("hash"); setDeviceLocked(false) }
        val intent = ActivityScenario.launch<WebViewActivity>(WebViewActivity.createIntent(ApplicationProvider.getApplicationContext())).use { menu ->
            lateinit var started: Intent
            menu.onActivity { host ->
                val sheet = DefaultNavigator().createBottomSheet(ConfigMenuBottomSheetFragmentFactory::class, Bundle())
                sheet.show(host.supportFragmentManager, "settings")
                // show only queues its commit, and a fragment's ViewModelStore can't be reached
                // before it is attached, so the transaction is run here before
                // ViewModelProvider(sheet) is used.
                host.supportFragmentManager.executePendingTransactions()
                // postValue hands the value over through the main looper, which is why the looper
                // is idled before the started intent is read.
                ViewModelProvider(sheet)[AccountViewModel::class.java].kycStatusEvents.postValue(ChartPeriods(listOf(2021, 2022, 2023)))
                ShadowLooper.idleMainLooper()
                started = shadowOf(host).nextStartedActivity
            }
            started
        }
        ActivityScenario.launch<YieldHostActivity>(intent).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                val terms = activity.supportFragmentManager.fragments.single { it is TermsFragment }
                val year = terms.requireView().findViewById<TextView>(R.id.retry_button)!!
                assertEquals("2021", year.text.toString())
                terms.requireView().findViewById<TextView>(R.id.search_button)!!.performClick()
                ShadowLooper.idleMainLooper()
                val list = ListItemBinding.bind(terms.childFragmentManager.fragments.single().requireView()).recyclerView
                // Position 2 is the third period handed in, 2023, which the next assertion expects
                // on the screen.
                list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
                ShadowLooper.idleMainLooper()
                assertEquals("2023", year.text.toString())
                terms.requireView().findViewById<TextView>(R.id.back_button)!!.performClick()
                ShadowLooper.idleMainLooper()
                val report = activity.supportFragmentManager.fragments.filterIsInstance<YieldReportBottomSheetFragment>().single()
                // The report's arguments are expected to hold exactly one key, so its value is
                // read without naming it; 2023 comes back as a Long.
                assertEquals(2023L, report.requireArguments().getLong(report.requireArguments().keySet().single()))
            }
        }
    }
}
