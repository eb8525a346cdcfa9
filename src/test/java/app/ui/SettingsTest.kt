package app.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import br.com.evlavan.core.views.navigator.factory.ConfigMenuBottomSheetFragmentFactory
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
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
import zendesk.core.Zendesk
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
                // The sheet's view model hands the e-mail and name it was given on to the help centre's identity.
                val identity = Zendesk::class.java.getDeclaredField("identity").apply { isAccessible = true }.get(Zendesk.INSTANCE)
                fun field(name: String) = identity.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(identity)
                assertEquals("investidor@example.com" to "Ana Souza", field("email") to field("name"))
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

    /**
     * With the remote-config features flag on, the help row is listed, and its click opens the help centre at the URL
     * the Zendesk stand-in was initialised with. The start's own fetch fails here and, as the app does then, puts the
     * app's defaults back (on the main looper) in place of any set before: the flag is set again once that has
     * happened.
     */
    @Test fun helpRowOpensTheHelpCentreWhenItsFlagIsOn() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val flags = mapOf(HiddenStrings.decodeString(46154) to "{\"help_center_zendesk\": true}")
        remoteConfig.setDefaultsAsync(flags).waitFor()
        repeat(1000) {
            if (remoteConfig.getValue(HiddenStrings.decodeString(46154)).source != FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(10)
            }
        }
        remoteConfig.setDefaultsAsync(flags).waitFor()
        val server = BackendStandIn.start(AppLauncher.BACKEND_PORT)
        try {
            val intent = WebViewActivity.createIntent(ApplicationProvider.getApplicationContext())
            ActivityScenario.launch<WebViewActivity>(intent).use { scenario ->
                scenario.onActivity { host ->
                    DefaultNavigator().createBottomSheet(ConfigMenuBottomSheetFragmentFactory::class, Bundle())
                        .show(host.supportFragmentManager, "settings")
                }
                ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
                scenario.onActivity { host ->
                    val rows = host.supportFragmentManager.findFragmentByTag("settings")!!.requireView().requireViewById<RecyclerView>(R.id.item_list)
                    val help = rows.allViews.filterIsInstance<TextView>().first { it.text.toString() == host.getString(R.string.helpCenterItem) }
                    rows.findContainingItemView(help)!!.performClick()
                }
                ShadowLooper.idleMainLooper()
                scenario.onActivity { host ->
                    val helpCentre = shadowOf(host).nextStartedActivity
                    assertEquals(Intent.ACTION_VIEW, helpCentre.action)
                    assertEquals(Uri.parse(HiddenStrings.decodeString(38811)), helpCentre.data)
                }
            }
        } finally {
            server.stop(0)
        }
    }

    private fun Task<*>.waitFor() {
        repeat(1000) { if (!isComplete) Thread.sleep(10) }
    }
}
