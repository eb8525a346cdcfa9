/*
 * Opens DepositHistoryActivity from the navigator's DepositHistoryActivityFactory intent. It then
 * runs about ten seconds of looper time and wall time, so the list's load can fail and post back
 * its result. Finally it finds the DepositListFragment inside the host fragment and checks which
 * of its two indicators is shown.
 */
package app.ui

import android.view.View
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import br.com.evlavan.core.views.navigator.factory.DepositHistoryActivityFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Job 19: the deposit history opens from its factory on the deposit list, whose failed (signed) load offers a retry. */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DepositTest {
    /**
     * Closes Koin's global container so the next test's application starts a fresh one.
     */
    @After fun stop() = stopKoin()

    @Test fun depositHistoryOpensOnTheListAndOffersRetryWhenTheLoadFails() {
        val intent = GlobalContext.get().get<AppNavigator>()
            .createActivityIntent(ApplicationProvider.getApplicationContext(), DepositHistoryActivityFactory::class)
        ActivityScenario.launch<DepositHistoryActivity>(intent).use { scenario ->
            repeat(40) { ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS); Thread.sleep(250) }
            // Each of the forty rounds above both advances the looper clock and sleeps 250 ms, so
            // work off the main thread can finish and its posted result can run.
            scenario.onActivity { activity ->
                val host = activity.supportFragmentManager.findFragmentById(R.id.deposit_history_host)!!
                // single requires the host to hold exactly one child fragment, the deposit list.
                val list = host.childFragmentManager.fragments.single() as DepositListFragment
                // After the failed load, loading_view is the one left visible and progress_bar is
                // gone.
                assertEquals(View.VISIBLE, list.requireView().findViewById<View>(R.id.loading_view)!!.visibility)
                assertEquals(View.GONE, list.requireView().findViewById<View>(R.id.progress_bar)!!.visibility)
            }
        }
    }
}
