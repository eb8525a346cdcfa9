package app.ui

import android.content.Context
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import br.com.evlavan.core.session.Storage
import br.com.evlavan.core.views.navigator.factory.YieldActivityFactory
import br.com.evlavan.yield.presentation.YieldReportBottomSheetFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper

/**
 * Job 25: the yield screen opened through its factory lists the years it was given; a year picked from the list
 * sheet is shown on the screen, and going on opens that year's yield report sheet.
 */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class YieldTest {
    @After fun stop() = stopKoin()

    @Test fun pickedYearOpensItsYieldReport() {
        val koin = GlobalContext.get()
        koin.get<Storage>().apply { setTapi("tapi"); setSecretKey("secret"); setAccessCodeHash("hash"); setDeviceLocked(false) }
        val intent = koin.get<Navigator2>().createActivityIntent(ApplicationProvider.getApplicationContext<Context>(), YieldActivityFactory::class)
        ActivityScenario.launch<YieldHostActivity>(intent).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                val terms = activity.supportFragmentManager.fragments.single { it is TermsFragment }
                val year = terms.requireView().findViewById<TextView>(R.id.retry_button)!!
                assertEquals("1", year.text.toString())
                terms.requireView().findViewById<TextView>(R.id.search_button)!!.performClick()
                ShadowLooper.idleMainLooper()
                val list = ListItemBinding.bind(terms.childFragmentManager.fragments.single().requireView()).recyclerView
                list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
                ShadowLooper.idleMainLooper()
                assertEquals("7", year.text.toString())
                terms.requireView().findViewById<TextView>(R.id.back_button)!!.performClick()
                ShadowLooper.idleMainLooper()
                val report = activity.supportFragmentManager.fragments.filterIsInstance<YieldReportBottomSheetFragment>().single()
                assertEquals(7L, report.requireArguments().getLong(report.requireArguments().keySet().single()))
            }
        }
    }
}
