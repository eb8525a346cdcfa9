/*
 * Shows a help screen whose buttons either close the hosting activity or ask HelpViewModel to act,
 * then reacts to the view model's state. An external URL goes to BrowserLauncher, a help page URL
 * opens in an in-app web view activity through the navigator, and NotifyListener calls back into
 * the host. The host is captured in onAttach, which runs before onCreateView wires the binding and
 * starts observing, so the listener is set by the time any state arrives.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.evlavan.core.views.navigator.factory.WebViewActivityFactory
import org.koin.androidx.viewmodel.ext.android.viewModel

class HelpFragment : BaseScreenFragment() {

    private val viewModel: HelpViewModel by viewModel()

    private lateinit var listener: HelpScreenHost

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = HelpBinding.inflate(layoutInflater, container, false)
        bindViews(binding)
        observeViewModel()
        return binding.root
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed, even while the
        // fragment object itself lives on.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is OpenExternalUrl -> BrowserLauncher.openUrl(requireContext(), state.url)
                is OpenHelpPage -> openUrlInWebView(state.url)
                is NotifyListener -> listener.run()
            }
        }
    }

    /**
     * The host must implement HelpScreenHost. Failing here surfaces a wrong host at attach time,
     * not later when NotifyListener arrives.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = try {
            context as HelpScreenHost
        } catch (e: ClassCastException) {
            throw ClassCastException(
                context.javaClass.simpleName + StringTable.decodeString(52874)
            )
        }
    }

    private fun bindViews(binding: HelpBinding) {
        binding.closeButton.setOnClickListener { requireActivity().finish() }
        binding.actionButton.setOnClickListener { viewModel.onActionClicked() }
    }

    private fun openUrlInWebView(url: String) {
        // The first extra is a fixed pair taken from StringTable; the page URL travels as the
        // second extra.
        navigator.startActivityForClass(
            activity = requireActivity(),
            kc = WebViewActivityFactory::class,
            callback = {
                putExtra(StringTable.decodeString(49609), StringTable.decodeString(49610))
                putExtra(StringTable.decodeString(49611), url)
            }
        )
    }
}
