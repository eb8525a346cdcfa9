/*
 * Opens the invite-friends screen from its factory with a stored session, then checks which parts
 * of the share panel show once the referral calls have failed. The test waits by polling view
 * visibility between main-looper idles, and checks that the close button finishes the activity.
 */
package app.ui

import android.content.Context
import android.view.View
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import br.com.evlavan.core.session.Storage
import br.com.evlavan.core.views.navigator.factory.MgmActivityFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper

/**
 * Job 26: the invite-friends screen opened through its factory asks for the referral link, inviter and invited
 * customers; the signed calls can't be made here, so it shows the share panel without link or list, and close ends it.
 */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ReferralTest {
    @After fun stop() = stopKoin()

    @Test fun failedReferralCallsShowTheSharePanelAndCloseEndsTheScreen() {
        val koin = GlobalContext.get()
        // These Storage setters give the auth gate a signed-in, unlocked session.
        koin.get<Storage>().apply { setTapi("tapi"); setSecretKey("secret"); setAccessCodeHash("hash"); setDeviceLocked(false) }
        val intent = koin.get<AppNavigator>().createActivityIntent(ApplicationProvider.getApplicationContext<Context>(), MgmActivityFactory::class)
        // The factory's intent is launched as KycActivity.
        ActivityScenario.launch<KycActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                val root = activity.supportFragmentManager.fragments.single { it is ShareAppsFragment }.requireView()
                val linkCard = root.findViewById<View>(R.id.link_card)!!
                val appList = root.findViewById<View>(R.id.app_list)!!
                // The loop polls up to 100 times, with a 50 ms sleep and an idle between checks,
                // and breaks once the card shows and the list is gone. If that state never comes,
                // the assertions below fail.
                for (i in 0 until 100) {
                    if (linkCard.visibility == View.VISIBLE && appList.visibility == View.GONE) break
                    Thread.sleep(50); ShadowLooper.idleMainLooper()
                }
                assertEquals(View.VISIBLE, linkCard.visibility)
                assertEquals(View.GONE, root.findViewById<View>(R.id.link_controls)!!.visibility)
                assertEquals(View.GONE, appList.visibility)
                root.findViewById<View>(R.id.close_button)!!.performClick()
                // finish marks the activity as finishing at once, so no idle is needed before this
                // check.
                assertTrue(activity.isFinishing)
            }
        }
    }
}
