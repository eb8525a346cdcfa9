package app.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The start: the manifest's Application runs its startup components (Koin with every module, Firebase, the
 * encrypted session store), and the launcher's auth gate sends a new install on to the welcome screen. A 401 whose
 * re-authentication fails comes back through the network layer with its body still readable.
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

    @Test fun aFailedReAuthenticationHandsBackTheReadable401() {
        val server = MockWebServer().apply { start() }
        try {
            server.enqueue(MockResponse().setResponseCode(401).setBody("expired"))
            server.enqueue(MockResponse().setResponseCode(500))
            val knock = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
                .build().create(KnockApi::class.java)
            val client = OkHttpBuilder().addInterceptor(HordorAuthInterceptor(knock, GlobalContext.get().get())).build()
            client.newCall(Request.Builder().url(server.url("/crm/campaigns/")).build()).execute().use {
                assertEquals(401, it.code)
                assertEquals("expired", it.body!!.string())
            }
        } finally {
            server.shutdown()
        }
    }
}
