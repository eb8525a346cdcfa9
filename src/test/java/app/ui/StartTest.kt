package app.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

/**
 * The start: the manifest's Application runs its startup components (Koin with every module, Firebase, the
 * encrypted session store), and the launcher's auth gate sends a new install on to the welcome screen.
 */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class StartTest {
    @After fun stop() = stopKoin()

    @Test fun newInstallGoesFromTheLauncherToTheWelcomeScreen() {
        val app = ApplicationProvider.getApplicationContext<Context>() as Application
        assertTrue(app is MainApplication)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        ActivityScenario.launch<Activity>(launcher).use {
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("app.ui.WelcomeHostActivity", shadowOf(app).nextStartedActivity.component!!.className)
        }
    }
}
