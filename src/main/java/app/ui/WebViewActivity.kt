/*
 * Hosts a single WebView that loads a page either directly from intent extras or from a URL
 * resolved by WebViewUrlViewModel. onCreate first wires up the view-model observer and the close
 * button. If the kind extra is set, it asks the view model to open that kind, and the resulting
 * OpenWebViewUrl event goes through resolveWebView, which picks a title by the URL's name.
 * Otherwise it loads the name extra directly. File-chooser requests are answered through
 * filePathCallback and resultLauncher, and downloads and external links are handed to other apps
 * through intents.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import br.com.evlavan.core.views.navigator.factory.WebViewActivityFactory
import br.com.evlavan.model.firebase.WebViewUrl
import org.koin.androidx.viewmodel.ext.android.viewModel
import draviro.annotations.DraviRoDeclaration
import draviro.annotations.DraviRoMethod

@DraviRoDeclaration(factory = WebViewActivityFactory::class)
class WebViewActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any other member touches the views; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: WebViewLayoutBinding

    // File upload/selection
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity is started; every result goes to onActivityResultReceived.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onActivityResultReceived(result)
    }

    companion object {
        @JvmField
        val EXTRA_TITLE: String? = null

        @JvmField
        val EXTRA_NAME: String? = null

        @JvmField
        val EXTRA_KIND: String? = null

        init {
            StringTable.initStrings(WebViewActivity::class.java, 862)
        }

        @JvmStatic
        @DraviRoMethod
        fun createIntent(context: Context): Intent = Intent(context, WebViewActivity::class.java)

        /**
         * Each of these extensions reads one string extra and turns an absent value into an empty
         * string, so onCreate only has to test for emptiness.
         */
        private fun Intent.getTitle(): String = getStringExtra(EXTRA_TITLE).orEmpty()

        private fun Intent.getName(): String = getStringExtra(EXTRA_NAME).orEmpty()

        private fun Intent.getKind(): String = getStringExtra(EXTRA_KIND).orEmpty()
    }

    /**
     * Resolved lazily through Koin on first access, which happens in observeViewModel during
     * onCreate.
     */
    private val viewModel: WebViewUrlViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebViewLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The observer is attached before openUrl is requested below, so the event that request
        // produces reaches resolveWebView.
        observeViewModel()
        setupListeners()

        val intent = intent
        // A non-empty kind takes the view-model route; otherwise the name extra is loaded as the
        // URL, with the title extra as its title.
        if (intent.getKind().isNotEmpty()) {
            viewModel.openUrl(intent.getKind())
        } else {
            createWebView(intent.getTitle(), intent.getName())
        }
    }

    private fun setupListeners() {
        binding.imageView.setOnClickListener(::onCloseClicked)
    }


    private fun observeViewModel() {
        viewModel.urlEvents.observe(this) { event ->
            when (event) {
                is OpenWebViewUrl -> {
                    resolveWebView(event.url)
                }
            }
        }
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    private fun onActivityResultReceived(result: ActivityResult) {
        // Only process the file result when the chooser returned RESULT_OK
        if (result.resultCode == RESULT_OK) {
            handleFileChooserResult(result)
        } else {
            // Answering with null tells the WebView that the chooser was cancelled, and clearing
            // the callback keeps a later result from reaching a stale request.
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    /**
     * Matches url.name against fifteen table strings. Six names choose their own title resource,
     * two share pageTitle and seven fall back to defaultTitle. Any other name throws
     * IllegalArgumentException from inside the observer, and observeViewModel ignores the returned
     * WebView.
     */
    private fun resolveWebView(url: WebViewUrl): WebView {
        val defaultTitle = StringTable.decodeString(14819)
        return when (url.name) {
            StringTable.decodeString(14827) ->
                createWebView(getString(TextResources.screenTitle), url.url)

            StringTable.decodeString(14829) ->
                createWebView(getString(TextResources.headerTitle), url.url)

            StringTable.decodeString(14826) ->
                createWebView(getString(TextResources.linkTitle), url.url)

            StringTable.decodeString(14830) ->
                createWebView(getString(TextResources.infoTitle), url.url)

            StringTable.decodeString(14833) ->
                createWebView(getString(TextResources.pageTitle), url.url)

            StringTable.decodeString(14832) ->
                createWebView(getString(TextResources.sectionTitle), url.url)

            StringTable.decodeString(14828) ->
                createWebView(getString(TextResources.pageTitle), url.url)

            StringTable.decodeString(14834) ->
                createWebView(defaultTitle, url.url)

            StringTable.decodeString(14831) ->
                createWebView(defaultTitle, url.url)

            StringTable.decodeString(14825) ->
                createWebView(defaultTitle, url.url)

            StringTable.decodeString(14824) ->
                createWebView(defaultTitle, url.url)

            StringTable.decodeString(14821) ->
                createWebView(getString(TextResources.menuTitle), url.url)

            StringTable.decodeString(14823) ->
                createWebView(defaultTitle, url.url)

            StringTable.decodeString(14822) ->
                createWebView(defaultTitle, url.url)

            StringTable.decodeString(14820) ->
                createWebView(defaultTitle, url.url)

            else -> throw IllegalArgumentException(StringTable.decodeString(14835))
        }
    }

    /**
     * Reconfigures and reloads the single binding.webView on every call and replaces both of its
     * clients, so a second call discards the previous page and title.
     */
    private fun createWebView(title: String, url: String): WebView {
        val webView = binding.webView

        with(webView) {
            // clearCache(true) also removes disk files, and LOAD_NO_CACHE makes every request skip
            // the cache, so each load fetches fresh content.
            clearCache(true)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.cacheMode = WebSettings.LOAD_NO_CACHE

            setDownloadListener(::onDownloadStart)

            // Within this activity, title is used only by DeeplinkWebViewClient.
            webViewClient = DeeplinkWebViewClient(this@WebViewActivity, title)
            webChromeClient = WebChromeHandler(this@WebViewActivity)

            // A URL that contains one table string gets another table string put in front of it
            // before loading; every other URL loads unchanged.
            if (url.contains(StringTable.decodeString(14838))) {
                loadUrl(StringTable.decodeString(14839) + url)
            } else {
                loadUrl(url)
            }
        }

        return webView
    }

    /**
     * The parameters match WebView's DownloadListener, but only url is used; it is handed to
     * whichever app handles the intent action.
     */
    private fun onDownloadStart(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimeType: String,
        contentLength: Long
    ) {
        try {
            val intent = Intent(StringTable.decodeString(14841))
            intent.data = url.toUri()
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, getString(TextResources.openLinkError), Toast.LENGTH_LONG).show()
        }
    }

    private fun handleFileChooserResult(result: ActivityResult) {
        // Returns without doing anything when no chooser request is pending.
        val callback = filePathCallback ?: return
        // parseResult converts the result code and data into the Uri array the callback expects,
        // or null when nothing usable was returned.
        callback.onReceiveValue(
            WebChromeClient.FileChooserParams.parseResult(
                result.resultCode,
                result.data
            )
        )
        // Cleared after use so each chooser request is answered only once.
        filePathCallback = null
    }

    /**
     * Starts the view intent and shows the toast with the passed context rather than this
     * activity, so other components can call it with their own context.
     */
    fun openExternalLink(context: Context, link: String) {
        try {
            val intent = Intent(StringTable.decodeString(14817))
            intent.data = link.toUri()
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, context.getString(TextResources.openLinkError), Toast.LENGTH_LONG).show()
        }
    }
}
