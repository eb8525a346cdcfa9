/*
 * Shows an asset's order book as a sectioned list, with pull-to-refresh, a progress bar and an
 * error layout. onCreateView inflates the binding, hands the asset from the arguments to the
 * fragment's view model, wires up the list and listeners, and then observes results. Each result
 * type decides which of the list, the progress bar and the error layout is visible. onResume and
 * onPause also call loading controls on the same view model.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import br.com.evlavan.model.asset.AssetData
import org.koin.androidx.viewmodel.ext.android.viewModel

class AssetDetailFragment5 : BaseScreenFragment() {

    private lateinit var binding: OrderBookBinding

    /**
     * Scoped to the hosting activity, so this instance outlives the fragment and is shared with
     * other fragments of that activity.
     */
    private val assetViewModel by activityViewModels<TradingPanelViewModel2>()
    private val portfolioViewModel by viewModel<AssetDetailViewModel>()

    /**
     * Section open/close toggles go to the activity-scoped view model, not to portfolioViewModel,
     * which supplies the list data.
     */
    private val adapter: SectionedListAdapter = SectionedListAdapter { sectionId, isOpen ->
        assetViewModel.toggleSection(sectionId, isOpen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OrderBookBinding.inflate(inflater, container, false)
        setupViews()
        observeState()

        return binding.root
    }

    private fun setupViews() {
        // requireArguments throws IllegalStateException if the fragment has no arguments bundle.
        portfolioViewModel.setAsset(requireArguments().getAssetData())

        with(binding) {
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )

            recyclerView.adapter = adapter

            swipeRefresh.setColorSchemeColors(
                ContextCompat.getColor(
                    requireContext(),
                    SelectedColorRes.refreshIndicator
                )
            )
            swipeRefresh.setOnRefreshListener(this@AssetDetailFragment5::onRefresh)

            errorLayout.root.setOnClickListener(this@AssetDetailFragment5::onRetryClick)
        }
    }

    private fun onRefresh() {
        portfolioViewModel.startLoading()
    }

    private fun onRetryClick(view: View) {
        portfolioViewModel.stopLoading()
    }

    /**
     * Observing with viewLifecycleOwner stops updates once the view is destroyed, and a new view
     * from onCreateView registers a new observer.
     */
    private fun observeState() = with(portfolioViewModel) {
        resultLiveData.observe(viewLifecycleOwner, CallbackObserver5 { result ->
            when(result) {
                is OrderBook -> {
                    binding.recyclerView.visible()
                    binding.errorLayout.root.gone()

                    // Clears the swipe indicator in case this result ends a pull-to-refresh.
                    binding.swipeRefresh.isRefreshing = false
                    binding.progressBar.gone()

                    adapter.setItems(result.asks, result.bids)
                    binding.recyclerView.smoothScrollBy(0, 1)
                }
                is RefreshState -> {
                    // The progress bar takes the inverse of refresh, while the swipe indicator
                    // takes refresh itself.
                    binding.progressBar.setVisibilityState(!result.refresh)
                    binding.errorLayout.root.gone()
                    binding.recyclerView.gone()

                    binding.swipeRefresh.isRefreshing = result.refresh
                }
                is OrderBookLoadFailed -> {
                    // On failure the list and both loading indicators are hidden, and only the
                    // error layout stays visible.
                    binding.recyclerView.gone()

                    binding.swipeRefresh.isRefreshing = false
                    binding.progressBar.gone()

                    binding.errorLayout.root.visible()

                    // ThemedSnackbar.show can return null, and the safe call then skips the second
                    // show.
                    ThemedSnackbar.show(
                        binding.root,
                        getString(TradeOrderStrings.errorMessage)
                    )?.show()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()

        portfolioViewModel.setLoading(false)
    }

    override fun onPause() {
        // Called before super.onPause, so loading is cancelled while the fragment is still in its
        // resumed state.
        portfolioViewModel.cancelLoading()

        super.onPause()
    }

    companion object {

        @JvmStatic
        fun newInstance(data: AssetData) = AssetDetailFragmentArgs.newInstance(data)

        private fun Bundle.getAssetData() = AssetDetailFragmentArgs.fromBundle(this)
    }
}
