package app.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import br.com.evlavan.core.views.navigator.factory.ConfigMenuBottomSheetFragmentFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendStandIn
import java.util.concurrent.TimeUnit

/**
 * Job 30: the settings sheet opens from its factory with the user's name and e-mail as the home screen hands them
 * on, lists its rows, its PIN row opens the PIN screen, and its close icon dismisses it.
 */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w411dp-h1600dp")
class SettingsTest {
    @After fun stop() = stopKoin()

    @Test fun pinRowOpensThePinScreenAndCloseDismisses() {
        val server = BackendStandIn.start(AppLauncher.BACKEND_PORT)
        try {
            val intent = WebViewActivity.createIntent(ApplicationProvider.getApplicationContext())
            ActivityScenario.launch<WebViewActivity>(intent).use { scenario ->
                scenario.onActivity { host ->
                    val args = Bundle().apply {
                        putString(StringTable.get(16285), "Ana Souza")
                        putString(StringTable.get(16286), "investidor@example.com")
                    }
                    DefaultNavigator().createBottomSheet(ConfigMenuBottomSheetFragmentFactory::class, args)
                        .show(host.supportFragmentManager, "settings")
                }
                ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
                scenario.onActivity { host ->
                    val sheet = host.supportFragmentManager.findFragmentByTag("settings")!!.requireView()
                    val rows = sheet.requireViewById<RecyclerView>(R.id.item_list)
                    val pin = rows.allViews.filterIsInstance<TextView>().first { it.text.toString() == host.getString(R.string.pinItem) }
                    rows.findContainingItemView(pin)!!.performClick()
                    assertEquals(PinActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
                    sheet.requireViewById<View>(R.id.icon_image).performClick()
                }
                ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
                scenario.onActivity { assertNull(it.supportFragmentManager.findFragmentByTag("settings")) }
            }
        } finally {
            server.stop(0)
        }
    }
}
