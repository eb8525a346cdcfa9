package app.ui

import android.content.Intent
import android.webkit.WebView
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
import org.robolectric.shadows.ShadowLooper

/** Job 31: a web page handed to the web view screen by name loads in its WebView, and the close button ends it. */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class WebViewTest {
    @After fun stop() = stopKoin()

    @Test fun pageNamedInTheIntentLoadsAndCloseFinishes() {
        val url = "https://example.org/ajuda"
        val intent = WebViewActivity.createIntent(ApplicationProvider.getApplicationContext())
            .putExtra(WebViewActivity.EXTRA_NAME, url)
            .putExtra(WebViewActivity.EXTRA_TITLE, "Ajuda")
        ActivityScenario.launch<WebViewActivity>(intent).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                val webView = activity.findViewById<WebView>(R.id.web_view)!!
                assertEquals(url, shadowOf(webView).lastLoadedUrl)
                assertTrue(webView.settings.javaScriptEnabled)
                activity.findViewById<android.view.View>(R.id.image_view)!!.performClick()
                assertTrue(activity.isFinishing)
            }
        }
    }
}
