/*
 * Hosts the notification bottom sheet in a launched WebViewActivity, because a sheet needs an
 * activity's fragment manager, and shows it under a known tag so later steps can find it. Each
 * phase runs in its own onActivity call with the looper idled in between. That lets the sheet's
 * load and its dismissal run outside the main-thread block.
 */
package app.ui

import android.view.View
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import br.com.evlavan.core.views.navigator.factory.NotificationBottomSheetFragmentFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendStandIn
import java.util.concurrent.TimeUnit

/**
 * Job 29: the notification sheet opens from its factory and loads the list; that call is signed, so here the sheet
 * shows its state group in place of the list, and its close button dismisses it.
 */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class NotificationsTest {
    @After fun stop() = stopKoin()

    @Test fun failedLoadShowsTheStateGroupAndCloseDismisses() {
        val server = BackendStandIn.start(AppLauncher.BACKEND_PORT)
        try {
            val intent = WebViewActivity.createIntent(ApplicationProvider.getApplicationContext())
            ActivityScenario.launch<WebViewActivity>(intent).use { scenario ->
                scenario.onActivity { host ->
                    DefaultNavigator().createBottomSheet(NotificationBottomSheetFragmentFactory::class)
                        .show(host.supportFragmentManager, "notifications")
                }
                // Advances the looper clock by two seconds so the failed load and the resulting
                // state swap post before the views are checked.
                ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
                scenario.onActivity { host ->
                    val sheet = host.supportFragmentManager.findFragmentByTag("notifications")!!.requireView()
                    assertEquals(View.VISIBLE, sheet.requireViewById<View>(R.id.state_group).visibility)
                    assertEquals(View.GONE, sheet.requireViewById<View>(R.id.notifications_list).visibility)
                    sheet.requireViewById<View>(R.id.close_button).performClick()
                }
                ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
                // No fragment under the tag shows that the close click removed the sheet from the
                // manager, not just hid it.
                scenario.onActivity { assertNull(it.supportFragmentManager.findFragmentByTag("notifications")) }
            }
        } finally {
            server.stop(0)
        }
    }
}
