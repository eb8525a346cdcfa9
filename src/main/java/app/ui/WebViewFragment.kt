/*
 * Shows a named web page. On view creation it reads a page name from the arguments and asks
 * WebViewUrlViewModel to open it. On each OpenUrlState event it sets the action bar title for
 * known names and then loads that URL. newInstance puts a HelpLink name into the arguments bundle
 * for readName to pick up.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import br.com.evlavan.model.firebase.WebViewUrl
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebViewFragment : BaseScreenFragment() {

    lateinit var binding: WebViewBinding

    private val viewModel by viewModel<WebViewUrlViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must be assigned before setupWebView and observeState, because both of them
        // use it.
        binding = WebViewBinding.inflate(inflater, container, false)
        setupWebView()
        observeState()
        return binding.root
    }

    private fun setupWebView() {
        // With a plain WebViewClient, links open inside this WebView rather than being handed to
        // another app.
        binding.webView.webViewClient = WebViewClient()
        viewModel.openUrl(WebViewFragmentArgs.readName(arguments))
    }

    private fun observeState() {
        // viewLifecycleOwner stops the updates once the view is destroyed, even if the fragment
        // itself lives on.
        viewModel.urlEvents.observe(viewLifecycleOwner) { event ->
            if (event is OpenUrlState) {
                showUrl(event.url)
            }
        }
    }

    // Known page names get their own action bar title; any other name keeps the current one.
    private fun showUrl(url: WebViewUrl) {
        when (url.name) {
            // The first and fifth names both map to TITLE_FIRST.
            StringDecoder.decode(25045) -> {
                (activity as AppCompatActivity).supportActionBar?.setTitle(TextResources.TITLE_FIRST)
            }
            StringDecoder.decode(25044) -> {
                (activity as AppCompatActivity).supportActionBar?.setTitle(TextResources.TITLE_SECOND)
            }
            StringDecoder.decode(25043) -> {
                (activity as AppCompatActivity).supportActionBar?.setTitle(TextResources.TITLE_THIRD)
            }
            StringDecoder.decode(25042) -> {
                (activity as AppCompatActivity).supportActionBar?.setTitle(TextResources.TITLE_FOURTH)
            }
            StringDecoder.decode(25041) -> {
                (activity as AppCompatActivity).supportActionBar?.setTitle(TextResources.TITLE_FIRST)
            }
            StringDecoder.decode(25040) -> {
                (activity as AppCompatActivity).supportActionBar?.setTitle(TextResources.TITLE_FIFTH)
            }
            StringDecoder.decode(25039) -> {
                (activity as AppCompatActivity).supportActionBar?.setTitle(TextResources.TITLE_SIXTH)
            }
            StringDecoder.decode(25038) -> {
                (activity as AppCompatActivity).supportActionBar?.setTitle(TextResources.TITLE_SEVENTH)
            }
        }
        // The URL loads whether or not the name matched a title.
        binding.webView.loadUrl(url.url)
    }

    companion object {
        private val TAG: String? = null

        /** The help page of [link]: the fragment reads its name back with WebViewFragmentArgs.readName. */
        fun newInstance(link: HelpLink): WebViewFragment = WebViewFragment().apply {
            arguments = Bundle().apply { putString(StringTable.decodeString(13284), link.name) }
        }
    }

}
