/*
 * Builds a tier screen: onCreateView inflates the layout, reads a tier number from the arguments,
 * and binds the texts and click handlers, then onViewCreated starts observing view-model state.
 * Clicks and back presses only report to the view model. Navigation happens when its state
 * changes: the screen finishes the activity, opens a web view with a URL, or launches the KYC
 * flow. setupTexts and setupButtons need binding, so they run after inflation.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.evlavan.core.views.navigator.factory.KYCActivityFactory
import br.com.evlavan.core.views.navigator.factory.WebViewActivityFactory
import br.com.evlavan.model.kyc.KYCTier
import androidx.activity.addCallback
import org.koin.androidx.viewmodel.ext.android.viewModel

class KycTierFragment : BaseScreenFragment() {

    companion object {
        @JvmField
        val TAG: String? = null

        // Loads the static string fields of this class.
        init {
            StringPool.populate(KycTierFragment::class.java, 1268)
        }
    }

    /**
     * Assigned in onCreateView, so reading it before that throws.
     */
    private lateinit var binding: ProfileCardBinding
    private val viewModel by viewModel<OrderStatusViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root to the fragment container.
        binding = ProfileCardBinding.inflate(inflater, container, false)

        // The deposit host (SignInActivity) opens this screen as its start with the tier in its arguments.
        val tierNumber = arguments?.getInt(StringTable.decodeString(8551), 0) ?: 0
        // A missing argument gives 0, which is the first declared tier, while a number matching no
        // ordinal, such as -1, falls back to NORMAL.
        val tier = KYCTier.values().firstOrNull { it.ordinal == tierNumber } ?: KYCTier.NORMAL

        setupTexts()
        setupButtons(tier)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeState()
    }

    private fun observeState() {
        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.getState().observe(viewLifecycleOwner, CallbackObserver3 { state ->
            when (state) {
                is FinishEvent -> requireActivity().finish()

                is ExternalUrl ->
                    navigator.startActivityForClass(
                        requireActivity(), WebViewActivityFactory::class, false
                    ) {
                        putExtra(StringPool.get(35532), StringPool.get(35533))
                        putExtra(StringPool.get(35534), state.url)
                    }

                is ZeroState ->
                    navigator.startActivityForClass(
                        requireActivity(), KYCActivityFactory::class, false
                    )
            }
        })
    }

    private fun setupTexts() {
        with(binding) {
            subtitleView.setHtmlResource(ScreenStringIds.kycTierSubtitle)
            titleView.setHtmlText(getString(ScreenStringIds.kycTierTitle))
        }
    }

    private fun setupButtons(tier: KYCTier) {
        with(binding) {
            imageView.setOnClickListener { viewModel.onDismiss() }
            contentView.setOnClickListener { viewModel.onTierSelected(tier) }
            subtitleView.setOnClickListener { viewModel.onRetry() }

            // Back press is handled like a click on the close image, and the callback is removed
            // together with the view.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.onDismiss() }
        }
    }
}
