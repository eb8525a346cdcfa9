/*
 * Robolectric tests, run by HostRunner, that launch WebViewActivity through ActivityScenario with
 * an intent from its createIntent, drain the main looper so its setup runs, and then inspect the
 * WebView through its shadow. The WebChromeClient and WebViewClient that the activity installed
 * are reached through that shadow and called directly, as a WebView would call them. What the
 * activity starts in answer is then read back from the shadow activity or application.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import br.com.evlavan.core.session.Storage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper

/** Job 31: a web page handed to the web view screen by name loads in its WebView, and the close button ends it. */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class WebViewTest {
    /**
     * Koin's global context is process-wide, so it is stopped after each test and no test sees
     * objects left by the one before; the deep-link test reads Storage from it.
     */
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
                // The shadow records the URL last handed to loadUrl, so equality shows that the
                // extra reached the WebView unchanged.
                assertEquals(url, shadowOf(webView).lastLoadedUrl)
                assertTrue(webView.settings.javaScriptEnabled)
                // performClick runs the click listener at once, and finish only marks the activity
                // as finishing, so isFinishing can be checked without idling the looper.
                activity.findViewById<android.view.View>(R.id.image_view)!!.performClick()
                assertTrue(activity.isFinishing)
            }
        }
    }

    /** Job 31, a page's file input: a file chooser that the user cancels answers the page with no files, so it can ask again. */
    @Test fun aCancelledFileChooserAnswersThePageWithNoFiles() {
        val intent = WebViewActivity.createIntent(ApplicationProvider.getApplicationContext())
            .putExtra(WebViewActivity.EXTRA_NAME, "https://example.org/")
        ActivityScenario.launch<WebViewActivity>(intent).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                val webView = activity.findViewById<WebView>(R.id.web_view)!!
                val params = object : WebChromeClient.FileChooserParams() {
                    override fun getMode() = WebChromeClient.FileChooserParams.MODE_OPEN
                    override fun getAcceptTypes() = arrayOf("*/*")
                    override fun isCaptureEnabled() = false
                    override fun getTitle(): CharSequence? = null
                    override fun getFilenameHint(): String? = null
                    override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
                }
                val answers = mutableListOf<Array<Uri>?>()
                shadowOf(webView).webChromeClient.onShowFileChooser(webView, ValueCallback<Array<Uri>> { answers.add(it) }, params)
                // The chooser launch is taken from the shadow's queue of activities started for a
                // result; receiveResult then routes the cancel back to the activity under that
                // same request.
                val chooser = shadowOf(activity).nextStartedActivityForResult
                shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null)
                // listOf(null) passes only when the callback ran exactly once and got null rather
                // than an empty array.
                assertEquals(listOf<Array<Uri>?>(null), answers)
            }
        }
    }

    /**
     * Job 31, deep links: a link inside a page goes to the deep-link receiver, which opens the screen the link names
     * (here the regulatory address). The link is built from the same string table the parser reads (see README).
     */
    @Test fun deepLinkInAPageOpensTheScreenItNames() {
        // Storage is filled before the link is followed, so DeeplinkActivity finds these values
        // when it runs; with them the test expects it to go on to NavigationHostActivity.
        GlobalContext.get().get<Storage>().run { setTapi("tapi"); setSecretKey("secret"); setFingerprintEnabled(true); setDeviceLocked(false) }
        // The path, the query name and the query value all come from StringTable.decodeString, so
        // the link follows whatever that table holds and the test needs no literal for them.
        val link = Uri.parse("https://example.org/${StringTable.decodeString(42355)}").buildUpon()
            .appendQueryParameter(StringTable.decodeString(44971), "app" + StringTable.decodeString(44972) + StringTable.decodeString(44973))
            .build()
        val intent = WebViewActivity.createIntent(ApplicationProvider.getApplicationContext())
            .putExtra(WebViewActivity.EXTRA_NAME, "https://example.org/")
        ActivityScenario.launch<WebViewActivity>(intent).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                val webView = activity.findViewById<WebView>(R.id.web_view)!!
                val request = object : WebResourceRequest {
                    override fun getUrl() = link
                    override fun isForMainFrame() = true
                    override fun isRedirect() = false
                    override fun hasGesture() = true
                    override fun getMethod() = "GET"
                    override fun getRequestHeaders() = emptyMap<String, String>()
                }
                // A true return tells the WebView not to load the link itself, leaving it to the
                // activity.
                assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request))
                val receiver = shadowOf(activity).nextStartedActivity
                assertEquals(DeeplinkActivity::class.java.name, receiver.component!!.className)
                assertEquals(link, receiver.data)
                ActivityScenario.launch<DeeplinkActivity>(receiver).use { deeplink ->
                    ShadowLooper.idleMainLooper()
                    // The receiver has already finished by the time the looper is idle, and the
                    // screen it started is read from the application's shadow.
                    assertEquals(Lifecycle.State.DESTROYED, deeplink.state)
                    val next = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
                    assertEquals(NavigationHostActivity::class.java.name, next.component!!.className)
                }
            }
        }
    }
}
