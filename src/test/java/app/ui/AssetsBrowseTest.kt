package app.ui

import android.view.View
import androidx.test.core.app.ActivityScenario
import br.com.evlavan.welcome.view.AssetsWithTabFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendStandIn
import java.util.concurrent.TimeUnit

/** Job 11: a guest opens the welcome screen's orders tab, which holds the labelled asset tabs, and goes on to the asset search. */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AssetsBrowseTest {
    @After fun stop() = stopKoin()

    @Test fun guestOpensTheAssetsTabAndTheSearch() {
        val server = BackendStandIn.start(AppLauncher.BACKEND_PORT)
        try {
            ActivityScenario.launch(WelcomeHostActivity::class.java).use { scenario ->
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                scenario.onActivity { activity ->
                    activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.tab_orders
                }
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                scenario.onActivity { activity ->
                    val assets = activity.supportFragmentManager.fragments.filterIsInstance<AssetDetailFragment3>().single()
                    assertTrue(assets.isResumed)
                    assertTrue(assets.childFragmentManager.fragments.single() is AssetsWithTabFragment)
                    assets.requireView().findViewById<View>(R.id.asset_trades_refresh_button)!!.performClick()
                    ShadowLooper.idleMainLooper()
                    val search = shadowOf(activity).nextStartedActivityForResult.intent
                    assertEquals(SearchBarActivity::class.java.name, search.component!!.className)
                }
            }
        } finally {
            server.stop(0)
        }
    }
}
