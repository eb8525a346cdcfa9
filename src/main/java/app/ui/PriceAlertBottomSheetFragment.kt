/*
 * Shows a paged list of price alerts for one symbol and asset name, or all alerts when both are
 * absent, read from the arguments that newInstance writes. The shared view model supplies the
 * paged flow, which goes to the adapter, and the adapter's load states switch the empty card,
 * progress bar and error layout on and off. Tapping an item asks the view model to select it, and
 * a SELECTED event then opens an alert bottom sheet as a child. The loading-state LiveData reports
 * each action's outcome: success with true refreshes the list and shows a confirmation snackbar,
 * and anything else shows an error snackbar.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import br.com.evlavan.components.view.simpleBottomSheet.SimpleBottomSheetType
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PriceAlertBottomSheetFragment : BaseScreenFragment(), BottomSheetActionListener {
    private lateinit var binding: FragmentPriceAlertBinding

    /**
     * sharedViewModel scopes the view model to the host activity, so its events and loading state
     * are shared with other fragments of that activity.
     */
    private val viewModel by sharedViewModel<PriceAlertViewModel>()

    /**
     * Read from the arguments on every access, so it is null when newInstance got no symbol or no
     * arguments were set.
     */
    private val symbol: String?
        get() = arguments?.getString(HiddenStrings.decodeString(22483))

    private val assetName: String?
        get() = arguments?.getString(HiddenStrings.decodeString(22484))

    /**
     * Built when the fragment is constructed, before any view exists; the click callback passes
     * the tapped item with the current pair to the view model.
     */
    private val pagingAdapter = OrdersAdapter(get()) {
        viewModel.selectAlert(it, symbol, assetName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding must be assigned before setupViews, which reads it, and before the later
        // collectors and observers, which all use it.
        binding = FragmentPriceAlertBinding.inflate(inflater, container, false)
        setupViews()
        return binding.root
    }

    private fun setupViews() = with(binding) {
        // The footer shows append load states; its retry, like the error layout's button, reruns
        // the failed load through the adapter.
        recyclerView.adapter = pagingAdapter.withLoadStateFooter(RetryFooterAdapter { pagingAdapter.retry() })
        errorLayout.retryButton.setOnClickListener { pagingAdapter.retry() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each observer and collector is tied to viewLifecycleOwner, so it stops when the view is
        // destroyed and is bound again when the view is recreated.
        observeAlertState()
        launchCollectors()
        observeResults()
    }

    private fun observeAlertState() {
        viewModel.getEvents().observe(
            viewLifecycleOwner,
            Observer { state ->
                when (state) {
                    AlertStates.SELECTED ->
                        navigator.showBottomSheet(
                            childFragmentManager,
                            SimpleBottomSheetDialog.newInstance(
                                SimpleBottomSheetType.Alert(),
                                false
                            )
                        )
                    else -> {}
                }
            }
        )
    }

    private fun launchCollectors() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Example: refresh NotLoading, append end reached and zero items shows the empty card;
            // refresh Loading shows only the progress bar; refresh Error shows only the error
            // layout.
            pagingAdapter.loadStateFlow.collectLatest { loadState ->
                binding.cardView.setVisibilityState(
                    loadState.refresh is LoadState.NotLoading &&
                        loadState.append.endOfPaginationReached && pagingAdapter.itemCount == 0
                )

                binding.progressBar.setVisibilityState(loadState.refresh is LoadState.Loading)
                binding.errorLayout.root.setVisibilityState(loadState.refresh is LoadState.Error)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            analytics.trackEvent(
                Action.SCREEN_VIEW,
                Category.PLATFORM_PRICE_ALERT,
                HiddenStrings.decodeString(19389) + symbol + HiddenStrings.decodeString(19390) + assetName
            )
            // The screen view is tracked once per view creation, before paging starts;
            // collectLatest cancels submission of an older PagingData when a newer one arrives.
            viewModel.pagedAlerts(symbol, assetName).collectLatest { pagingAdapter.submitData(it) }
        }
    }

    private fun observeResults() {
        viewModel.getLoadingState().observe(
            viewLifecycleOwner,
            Observer { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        // A success carrying false still counts as failure and gets the same
                        // snackbar as ERROR and NO_CONNECTION.
                        if (resource.data == true) {
                            pagingAdapter.refresh()
                            ActionSnackbar.create(
                                binding.root,
                                getString(R.string.alert_success_message),
                                getString(R.string.alert_action_label)
                            )?.show()
                        } else {
                            ThemedSnackbar.show(
                                binding.root,
                                getString(R.string.alert_error_message),
                                getString(R.string.alert_error_action)
                            )?.show()
                        }
                    }
                    // Any other status, such as loading, shows nothing.
                    Resource.Status.ERROR, Resource.Status.NO_CONNECTION ->
                        ThemedSnackbar.show(
                            binding.root,
                            getString(R.string.alert_error_message),
                            getString(R.string.alert_error_action)
                        )?.show()
                    else -> {}
                }
            }
        )
    }

    override fun onCreateAlertClicked(type: SimpleBottomSheetType) {
        viewModel.deleteAlert(symbol, assetName)
    }

    override fun onSheetActionClicked(type: SimpleBottomSheetType) {
        // The sheet style is applied first, then the click is tracked with the current pair in the
        // event label.
        BottomSheetHelper.applySheetStyle(this, type)
        analytics.trackEvent(
            Action.CLICK,
            Category.PLATFORM_PRICE_ALERT,
            HiddenStrings.decodeString(22646) + symbol + HiddenStrings.decodeString(22647) + assetName
        )
    }

    companion object {
        /** Alerts of one pair, or all alerts when both are null. */
        fun newInstance(symbol: String? = null, assetName: String? = null) =
            PriceAlertBottomSheetFragment().apply {
                // These keys must match the ones the symbol and assetName getters read, or both
                // getters return null.
                arguments = Bundle().apply {
                    putString(HiddenStrings.decodeString(22483), symbol)
                    putString(HiddenStrings.decodeString(22484), assetName)
                }
            }
    }
}
