/*
 * Shows the outcome of a tax id check. It inflates the layout, wires the buttons to the view
 * model, starts loading with the tax id from the arguments, and then redraws itself from two
 * flows. The state flow chooses the approved or rejected layout. The events flow triggers one-off
 * actions: login, help, a web view, a bottom sheet or an error dialog.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import br.com.evlavan.core.views.navigator.factory.LoginActivityFactory
import br.com.evlavan.core.views.navigator.factory.WebViewActivityFactory
import br.com.evlavan.signup.view.checkTaxId.ExtrasCheckTax
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class TaxIdResultFragment : RegistrationFragmentBase() {

    /**
     * Koin creates the view model lazily, on first access.
     */
    private val vm: StateViewModel by viewModel()

    /**
     * Assigned in onCreateView, and every view access below assumes that has already run.
     */
    private lateinit var binding: DetailBinding

    companion object {
        @JvmField
        val LOG_TAG: String? = null

        init {
            HiddenStrings.decodeString(TaxIdResultFragment::class.java, 1824)
        }
    }

    private val screenName = HiddenStrings.decodeString(54945)

    override fun getTrackingLabel(): String? = screenName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This may be null when the arguments hold no extras of the expected type.
        val arg = getTaxArgs()

        setupListeners()
        observeState()

        // When there is no tax id, a fixed fallback string is loaded instead.
        lifecycleScope.launch {
            vm.loadData(arg?.taxId ?: HiddenStrings.decodeString(8511))
        }

    }

    private fun setupListeners() {
        binding.badge.setOnClickListener { vm.retry() }
        binding.secondaryChart.setOnClickListener { vm.cancel() }
    }

    private fun observeState() {

        // state carries the approved or rejected outcome that redraws the screen.
        vm.state.onEach {
            // Any other state value leaves the screen unchanged.
            when (it) {
                ClosedState -> showApprovedState()
                EmptyMessage -> showRejectedState()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // events carries one-off navigation and dialog actions.
        vm.events.onEach {
            when (it) {
                Placeholder11 -> showErrorDialog()
                OpenLoginEvent -> openLogin()
                StateObjectD -> openHelp()
                StateObjectE -> showBottomSheet()
                // The else branch ignores any unmatched event.
                OpenWebViewEvent -> openWebView()
                else -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun showApprovedState() {
        // Each draw tracks a screen view, so a repeated state emission is tracked again.
        trackScreenView()
        binding.value.text = getString(StringRes.approvedTitle)
        binding.subtitle.text = getString(StringRes.approvedSubtitle)
        binding.icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), Drawables.approvedIcon))
        binding.actionButton.text = getString(StringRes.approvedActionLabel)
        // The listener is set again on each draw and replaces any previous one.
        binding.actionButton.setOnClickListener { vm.confirm() }
        // The button is made visible again because an earlier rejected draw may have hidden it.
        binding.actionButton.visible()

        binding.primaryChart.text = getString(StringRes.approvedSecondaryLabel)
        // primaryChart refreshes here but dismisses in the rejected layout, and each draw rebinds
        // it.
        binding.primaryChart.setOnClickListener { vm.refresh() }
    }

    private fun showRejectedState() {
        trackScreenView()
        binding.value.text = getString(StringRes.rejectedTitle)
        binding.subtitle.text = getString(StringRes.rejectedSubtitle)
        binding.icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), Drawables.rejectedIcon))
        binding.primaryChart.text = getString(StringRes.rejectedActionLabel)
        binding.primaryChart.setOnClickListener { vm.dismiss() }
        // This hides the button that the approved layout shows.
        binding.actionButton.gone()
    }

    private fun showErrorDialog() {
        navigator.openLink(requireActivity(), "", getString(StringRes.errorMessage), false)
    }

    private fun openLogin() {
        navigateTo(requireActivity(), LoginActivityFactory::class)
    }

    private fun openHelp() {
        navigateTo(
            requireActivity(),
            WebViewActivityFactory::class,
            bundleOf(
                HiddenStrings.decodeString(54955) to HelpLink.HELP_SUPPORT.name
            )
        )
    }

    private fun showBottomSheet() {
        // The sheet is shown on the activity's fragment manager under a fixed tag.
        ConfirmSheetFragment().show(
            requireActivity().supportFragmentManager,
            HiddenStrings.decodeString(54962)
        )
    }

    private fun openWebView() {
        navigator.startActivityForClass(
            activity = requireActivity(),
            kc = WebViewActivityFactory::class
        ) {
            // The title extra is added to the intent before the activity starts.
            putExtra(HiddenStrings.decodeString(26887), getString(StringRes.webViewTitle))
        }
    }

    private fun getTaxArgs(): ExtrasCheckTax? {
        // requireArguments throws when there is no bundle, while as? returns null for a missing or
        // mistyped value.
        return requireArguments().getSerializable(StringTable.get(14044)) as? ExtrasCheckTax
    }

    private fun trackScreenView() {
        // The arguments are read again on each call, and a missing growth id or country falls back
        // to the same decoded string.
        val registrationArg = getTaxArgs()
        trackEvent(
            HiddenStrings.decodeString(54950),
            HiddenStrings.decodeString(54951),
            HiddenStrings.decodeString(54952),
            registrationArg?.growthId ?: HiddenStrings.decodeString(54953),
            registrationArg?.country ?: HiddenStrings.decodeString(54953)
        )
    }
}
