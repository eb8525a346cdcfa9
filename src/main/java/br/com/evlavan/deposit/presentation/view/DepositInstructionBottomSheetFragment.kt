/*
 * Shows deposit instructions in a bottom sheet and adapts one step to the user's KYC tier.
 * onViewCreated sets up the static texts and the close button, expands the sheet, starts
 * collecting the view model's state and event flows, and only then asks the view model to load the
 * KYC status. State emissions switch between the loading, error and content views. Event emissions
 * open either the KYC activity or a web view with a URL. The extra verify step is shown only when
 * the tier matches NORMAL.
 */
package br.com.evlavan.deposit.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ui.DepositBottomSheetCallback
import app.ui.DepositInstructionBottomSheetBinding
import app.ui.KycTierError
import app.ui.Initial
import app.ui.KycState
import app.ui.KycTierState
import app.ui.KycTierViewModel
import app.ui.KycTierLoading
import app.ui.ScreenStringIds
import app.ui.OpenKycWebPage
import app.ui.HiddenStrings
import app.ui.gone
import app.ui.hideWithAnimation
import app.ui.invisible
import app.ui.logEvent
import app.ui.setHtmlResource
import app.ui.setHtmlText
import app.ui.showWithAnimation
import app.ui.startActivityForClass
import app.ui.visible
import br.com.evlavan.core.base.BaseBottomSheetDialogFragment
import br.com.evlavan.core.views.navigator.factory.KYCActivityFactory
import br.com.evlavan.core.views.navigator.factory.WebViewActivityFactory
import br.com.evlavan.model.kyc.KYCTier
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class DepositInstructionBottomSheetFragment : BaseBottomSheetDialogFragment() {

    companion object {
        init {
            // Class registration required by the string decoder
            HiddenStrings.decodeString(DepositInstructionBottomSheetFragment::class.java, 1059)
        }
    }

    /**
     * Koin injects the view model lazily on first access, scoped to this fragment.
     */
    private val viewModel: KycTierViewModel by viewModel()
    /**
     * Assigned in onCreateView, so any binding access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DepositInstructionBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing attachToRoot false returns the root unattached, so the fragment itself adds it
        // to the container.
        binding = DepositInstructionBottomSheetBinding.inflate(
            inflater,
            container,
            false,
        )
        return binding.root
    }

    /**
     * Two key/value pairs sent as arguments of the screen-view analytics event.
     */
    override fun getScreenViewArgs(): Map<String, String> = mapOf(
        HiddenStrings.decodeString(39280) to HiddenStrings.decodeString(39281),
        HiddenStrings.decodeString(39282) to HiddenStrings.decodeString(39283),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        setUpBottomSheet()
        observeViewState()
        observeViewEvents()
        // Called after both collectors are launched, so the emissions this load triggers already
        // have a subscriber.
        viewModel.loadKycStatus()

        analytics.logEvent(HiddenStrings.decodeString(39289))
    }

    private fun observeViewEvents() {
        viewModel
            .events
            .onEach {
                // Used as a statement, so any event type other than these two is ignored.
                when (it) {
                    is KycState -> navigator.startActivityForClass(
                        requireActivity(),
                        KYCActivityFactory::class,
                    )
                    is OpenKycWebPage -> navigator.startActivityForClass(
                        requireActivity(),
                        WebViewActivityFactory::class,
                    ) {
                        putExtra(HiddenStrings.decodeString(46366), HiddenStrings.decodeString(46367))
                        // The target URL comes from the OpenKycWebPage event itself.
                        putExtra(HiddenStrings.decodeString(46368), it.url)
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun observeViewState() {
        viewModel
            .state
            .onEach {
                when (it) {
                    is KycTierLoading -> showLoading()
                    is KycTierError -> showError()
                    is KycTierState -> {
                        showSuccessView()
                        // Compares the tiers by their value, so a NORMAL tier shows the verify
                        // step and any other tier leaves it as the layout defined it.
                        val shouldShowWalletUpgradeStep =
                            it.tier.value == KYCTier.NORMAL.value
                        handleStepThird(shouldShowWalletUpgradeStep)
                    }
                    // Nothing is drawn before the first load result, so the views keep their
                    // layout defaults.
                    Initial -> Unit
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * True adds the verify text, its click handler and its icon; false changes nothing and does
     * not hide them again.
     */
    private fun handleStepThird(notVerified: Boolean) {
        if (notVerified) {
            binding.verifyText.setHtmlText(getString(ScreenStringIds.verifyText))
            binding.verifyText.setOnClickListener {
                navigator.startActivityForClass(
                    requireActivity(),
                    KYCActivityFactory::class,
                )
            }

            binding.verifyIcon.visible()
            binding.verifyText.visible()
        }

    }

    private fun setUpBottomSheet() {
        // The sheet behaviour lives on the parent of this fragment's root, so this needs the view
        // to be attached and runs from onViewCreated.
        val behavior = BottomSheetBehavior.from(requireView().parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // A peek height of zero means that collapsing the sheet leaves nothing visible.
        behavior.peekHeight = 0
        behavior.addBottomSheetCallback(DepositBottomSheetCallback(this))
    }

    private fun initViews() {
        binding.closeButton.setOnClickListener {
            // Dismissing with state loss allowed avoids an IllegalStateException if the state was
            // already saved, and the back stack is popped afterwards.
            dismissAllowingStateLoss()
            findNavController().popBackStack()
        }

        binding.titleText.setHtmlResource(ScreenStringIds.titleText)
        binding.subtitleText.setHtmlResource(ScreenStringIds.subtitleText)
    }

    private fun showLoading() {
        binding.errorView.gone()
        // Invisible keeps the content's layout space while the progress bar is shown, unlike gone
        // in showError.
        binding.contentScroll.invisible()
        binding.progressBar.visible()
    }

    private fun showError() {
        binding.progressBar.hideWithAnimation()
        binding.contentScroll.gone()
        binding.errorView.showWithAnimation()
    }

    private fun showSuccessView() {
        binding.progressBar.hideWithAnimation()
        binding.contentScroll.showWithAnimation()
        binding.errorView.gone()
    }
}
