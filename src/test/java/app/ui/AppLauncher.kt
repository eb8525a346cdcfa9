package app.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendStandIn
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Not a test: the app's start command (README). Starts the backend stand-in on the local port that the build's
 * app.backend.url setting names (pom.xml), boots the app from MainApplication, launches the manifest's launcher activity, follows its auth gate to the screen
 * it opens and saves a screenshot of that screen to target/screenshots/app.png. Run: mvn -B test -Dtest=AppLauncher
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF) // conscrypt-android's JNI is for devices, not this host
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppLauncher {
    @Test fun launch() {
        val server = BackendStandIn.start(BACKEND_PORT)
        val ctx = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = ctx.packageManager.getLaunchIntentForPackage(ctx.packageName)!!
        ActivityScenario.launch<Activity>(intent).use {
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            // The launcher is an auth gate with no screen of its own: it starts the screen the session calls for.
            val next = shadowOf(ctx as android.app.Application).nextStartedActivity ?: intent
            ActivityScenario.launch<Activity>(next).use { scenario ->
                ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
                scenario.onActivity { println("launched ${it.javaClass.name}; screenshot: " + save(it, "app")) }
            }
        }
        server.stop(0)
    }

    companion object { val BACKEND_PORT = java.net.URI(System.getProperty("app.backend.url")).port }

    private fun save(activity: Activity, name: String): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screenshots/$name.png").absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
