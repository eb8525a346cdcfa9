package app.ui

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.ui.NonInstantiableBase.HiddenState
import app.ui.NonInstantiableBase.VisibleState
import br.com.evlavan.model.asset.AssetData
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment para detalhe de um ativo.
 */
class NegotiationFragment : BaseScreenFragment() {

    companion object {
        /**
         * Reads the asset under the key [AssetFragments.newInstance] writes; the cast throws when
         * the bundle has none, so callers must always supply it.
         */
        fun assetDataFrom(arguments: Bundle): AssetData = with(AssetFragments) { arguments.getAssetData() }
    }

    private val viewModel: NegotiationViewModel by viewModel()

    private lateinit var binding: FragmentScreenBinding

    override fun getAnalyticsParams(): Map<String, String> = mapOf(
            StringTable.decodeString(41192) to StringTable.decodeString(41193),
            StringTable.decodeString(41194) to StringTable.decodeString(41195)
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding must be assigned before setupViews and observeAsset, because both read it.
        binding = FragmentScreenBinding.inflate(inflater, container, false)

        // Get asset data from arguments
        val assetData: AssetData = assetDataFrom(requireArguments())

        setupViews()
        observeAsset(assetData)

        return binding.root
    }

    private fun observeAsset(assetData: AssetData) {
        // Tied to viewLifecycleOwner, so state updates stop once the view is destroyed and never
        // reach a binding that is no longer shown.
        viewModel.state.observe(viewLifecycleOwner, Observer {
                state -> when (state) {
            is HiddenState -> {
                binding.actionButton.setText(TradeOrderStrings.hiddenStateLabel)
                navigator.addFragmentWithOptions(
                    childFragmentManager,
                    AssetDetailFragment5.newInstance(assetData),
                    binding.fragmentContainer.id,
                    StringTable.decodeString(39868),
                    addToBackStack = false,
                    SheetTransitions(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_out, android.R.anim.fade_in)
                )
            }
            is VisibleState -> {
                binding.actionButton.setText(TradeOrderStrings.visibleStateLabel)
                navigator.addFragmentWithOptions(
                    childFragmentManager,
                    AssetDetailFragment.newInstance(assetData),
                    binding.fragmentContainer.id,
                    StringTable.decodeString(39869),
                    addToBackStack = false,
                    SheetTransitions(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_out, android.R.anim.fade_in)
                )
            }
            null -> Unit
            }
        })
    }

    /**
     * The click only toggles the view model. The observer in observeAsset reacts to the resulting
     * state and swaps the content.
     */
    private fun setupViews() {

        // Toggle negotiation type on click
        binding.actionButton.setOnClickListener { viewModel.toggleNegotiationType() }

        // Get theme colors
        val secondTrian = ContextCompat.getColor(requireContext(), ColorRes.actionText);
        val transparent = ContextCompat.getColor(requireContext(), android.R.color.transparent);
        val primaryVariant = ContextCompat.getColor(requireContext(), ColorRes.overlayBackground);

        // Setup background overlay
        binding.actionButton.setTextColor(secondTrian)
        binding.overlayView.setBackgroundColor(primaryVariant)

        // Runs from transparent at the top to the overlay color at the bottom, so the divider
        // fades into the same color as overlayView.
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(transparent, primaryVariant)
        )
        binding.dividerView.background = gradient
    }

}
