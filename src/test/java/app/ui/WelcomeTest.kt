package app.ui

import android.view.View
import androidx.test.core.app.ActivityScenario
import br.com.evlavan.welcome.domain.entity.WelcomeAssetEntity
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendStandIn
import java.util.concurrent.TimeUnit

/** Job 1: a guest on the welcome screen sees its tabs, a coin tab turns the page, and its entry button leads on to the login. */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class WelcomeTest {
    @After fun stop() = stopKoin()

    @Test fun guestBrowsesTheWelcomeScreenAndGoesOnToLogin() {
        val server = BackendStandIn.start(AppLauncher.BACKEND_PORT)
        try {
            ActivityScenario.launch(WelcomeHostActivity::class.java).use { scenario ->
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                scenario.onActivity { activity ->
                    val welcome = activity.supportFragmentManager.fragments.single() as WelcomeFragment
                    val tags = welcome.requireView().findViewById<TabLayout>(R.id.secondaryTabLayoutId)!!
                    assertEquals(6, tags.tabCount)
                    // The coin list comes from remote config under a hidden key; two coins are handed in here.
                    welcome.viewModel.welcomeAssets.value = listOf(WelcomeAssetEntity("BTC", "BRLBTC", 0), WelcomeAssetEntity("ETH", "BRLETH", 1))
                    ShadowLooper.idleMainLooper()
                    welcome.binding.tabLayout.getTabAt(1)!!.select()
                    ShadowLooper.idleMainLooper()
                    assertEquals(1, welcome.binding.viewPager.currentItem)
                    welcome.requireView().findViewById<View>(R.id.contentBindingId)!!.performClick()
                    ShadowLooper.idleMainLooper()
                    assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
                }
            }
        } finally {
            server.stop(0)
        }
    }
}
