/*
 * Shows a chart page in a WebView and opens a full-screen chart activity on request. The view
 * model is built from the TradingViewArgs read from the fragment arguments. Once the view exists,
 * the state flow decides what the WebView loads and the event flow drives navigation. Tapping the
 * image asks the view model to publish a full-screen request with the current night-mode flag.
 * Each TradingPairState event starts TradingViewActivity.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.lifecycle.lifecycleScope
import br.com.evlavan.wallet.pro.model.TradingViewArgs
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TradingViewFragment : BaseScreenFragment() {
    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: TradingViewBinding
    /**
     * Created lazily on first access with the result of readArguments(), which may be null.
     */
    private val viewModel: TradingViewViewModel by viewModel {
        parametersOf(readArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must be assigned before setupClickListener runs, because that method reads
        // binding.image.
        binding = TradingViewBinding.inflate(inflater, container, false)
        setupClickListener()
        return binding.root
    }

    private fun setupClickListener() {
        // The listener ignores the clicked view and forwards to the two-argument overload, passing
        // this fragment.
        binding.image.setOnClickListener { obj: View? -> setupClickListener(this, obj) }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun setupClickListener(this_: TradingViewFragment, it: View?) {
        // requireContext throws if the fragment is no longer attached when the click arrives.
        val context = this_.requireContext()
        this_.viewModel.publishFullScreen(BiometricHelper.isNightMode(context))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUiState()
        observeEvents()
    }

    private fun observeUiState() {
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // starts again on the next onViewCreated.
        viewModel.state.onEach { state ->
            when (state) {
                is UrlRoute -> {
                    // Each UrlRoute reloads the page, turns on JavaScript, turns off caching and
                    // installs a new client built from this fragment and the state. All other
                    // states are ignored.
                    with(binding.webView) {
                        loadUrl(state.url)
                        settings.apply {
                            javaScriptEnabled = true
                            cacheMode = WebSettings.LOAD_NO_CACHE
                        }
                        webViewClient = TradingViewWebViewClient(this@TradingViewFragment, state)
                    }
                }

                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeEvents() {
        viewModel.events.onEach { event ->
            when (event) {
                is TradingPairState -> {
                    // Builds the activity intent from the event's base, quote and dark-mode flag,
                    // then starts it through navigator.
                    navigator.startActivity(
                        activity = requireActivity(),
                        intent = TradingViewActivity.createIntent(
                            context = requireContext(),
                            tradingViewArgs = TradingViewArgs.ForActivity(
                                baseSelected = event.base,
                                quoteSelected = event.quote,
                                isDarkModeEnabled = event.isDarkModeEnabled
                            )
                        )
                    )
                }

                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Returns null when the fragment has no arguments or nothing is stored under the decoded key.
     */
    private fun readArguments(): TradingViewArgs? {
        return arguments?.getParcelable<TradingViewArgs>(
            StringTable.decodeString(
                21740
            )
        )
    }

    companion object
}

/** The chart fragment with [args] under the key its readArguments reads. */
fun TradingViewFragment.Companion.newInstance(args: TradingViewArgs): TradingViewFragment =
    TradingViewFragment().apply {
        // Uses the same decoded key that readArguments looks up. If the two keys differed, the
        // view model would get null args.
        arguments = android.os.Bundle().apply { putParcelable(StringTable.decodeString(21740), args) }
    }
