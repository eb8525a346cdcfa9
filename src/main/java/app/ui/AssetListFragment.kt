/*
 * Shows a paged list of asset cards for the label type given in the fragment arguments, and sends
 * item taps on to other screens. One adapter receives paging data from two sources: the shared
 * search view model's paging LiveData, and a job that collects the screen view model's flow and
 * restarts whenever the search emits SELECT_ITEM. A tap logs an analytics event and publishes the
 * item to the view model, whose state LiveData opens a wallet-redirect or cover-letter screen. The
 * adapter's load states decide what the progress bar, retry header, empty legend and list show.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import br.com.evlavan.core.views.navigator.factory.CoverLetterActivityFactory
import br.com.evlavan.core.views.navigator.factory.WalletRedirectActivityFactory
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import br.com.evlavan.model.asset.AssetsLabelType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.DialogFactory.readPrimary
import app.ui.DialogFactory.readSecondary

class AssetListFragment : BaseScreenFragment() {

    /**
     * Set in onCreateView; every helper below reads it, so they may run only after the view
     * exists, which onViewCreated guarantees.
     */
    private lateinit var binding: ChartListBinding

    private val viewModel: AssetsLabelViewModel by viewModel()
    private val sharedViewModel: SearchViewModel by sharedViewModel()

    /**
     * Keeps the running collection so collectAssetLabel can cancel it before starting another,
     * leaving at most one collector feeding the adapter.
     */
    private var assetLabelJob: Job? = null

    /**
     * Built on first access in setupRecyclerView, reading session at that point; taps on items are
     * routed to onItemClicked.
     */
    private val pagingAdapter: AssetPagingAdapter by lazy {
        AssetPagingAdapter(
            session,
            ::onItemClicked
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChartListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeViewModels()
        observeLoadStates()
    }

    private fun setupRecyclerView() {
        binding.chartList.run {
            adapter = pagingAdapter
            // On a 1080x2000 screen, for example, the list gets params of 1080 wide and 1600 tall,
            // replacing whatever params the layout gave it.
            requireContext().resources.displayMetrics.also { displayMetrics ->
                // The list takes 80% of the screen height
                layoutParams = ConstraintLayout.LayoutParams(
                    displayMetrics.widthPixels,
                    (displayMetrics.heightPixels * 0.8).toInt()
                )
            }

            // The size is fixed explicitly above, so item changes need not resize the list.
            setHasFixedSize(true)
        }
        // The retry button lives in the header, which is visible only while the refresh state is
        // an error.
        binding.header.retryButton.setOnClickListener { pagingAdapter.retry() }
    }

    private fun observeViewModels() {
        // Data from the search replaces whatever the adapter currently shows, as does each
        // submission from collectAssetLabel.
        sharedViewModel.pagingData.observe(viewLifecycleOwner) { pagingData ->
            pagingAdapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
        }

        sharedViewModel.events.observe(viewLifecycleOwner) {
            // All other events are ignored here.
            if (it == SearchTriggers.SELECT_ITEM) collectAssetLabel()
        }

        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is CurrencyPair -> navigator.startActivityForClass(
                    requireActivity(),
                    WalletRedirectActivityFactory::class
                ) {
                    // Passes the pair's quote and base, plus a flag set to true, under keys read
                    // from HiddenStrings.
                    putExtra(HiddenStrings.decodeString(52617), it.quote)
                    putExtra(HiddenStrings.decodeString(52618), it.base)
                    putExtra(HiddenStrings.decodeString(52619), true)
                }
                is CoverLetterEvent -> navigator.startActivityForClass(
                    requireActivity(),
                    CoverLetterActivityFactory::class
                ) {
                    putExtra(HiddenStrings.decodeString(52697), it.type)
                    putExtra(HiddenStrings.decodeString(52698), it.code)
                    putExtra(
                        HiddenStrings.decodeString(52699),
                        CoverLetterActivityFactory.CoverLetterOrigin.WELCOME.value
                    )
                }
                else -> Unit
            }
        }

        // Starts the first collection when the view is created, so the label's assets appear
        // before any search selection.
        collectAssetLabel()
    }

    private fun observeLoadStates() {
        pagingAdapter.loadStateFlow.asLiveData().observe(viewLifecycleOwner) { combinedLoadStates ->
            binding.progressBar.setVisibilityState(combinedLoadStates.refresh is LoadState.Loading)
            binding.header.root.setVisibilityState(combinedLoadStates.refresh is LoadState.Error)

            val searchQuery = sharedViewModel.query

            // Shows the empty legend only when the refresh has finished, appending has reached the
            // end and the adapter holds no items; a finished refresh with more pages still to
            // append does not count as empty.
            if (combinedLoadStates.refresh is LoadState.NotLoading && combinedLoadStates.append.endOfPaginationReached && pagingAdapter.itemCount == 0) {
                binding.legend.message.text = getString(ResourceIds.noResultsMessage, searchQuery)
                binding.legend.root.visible()
                binding.chartList.gone()
            } else if (combinedLoadStates.refresh is LoadState.Error) {
                binding.chartList.gone()
            } else {
                binding.chartList.visible()
                // The text is updated even while hidden, so it already matches the current query
                // when the legend is next shown.
                binding.legend.message.text = getString(ResourceIds.noResultsMessage, searchQuery)
                binding.legend.root.gone()
            }
        }
    }

    private fun collectAssetLabel() {
        assetLabelJob?.cancel()
        // Collection pauses while the view is below STARTED; collectLatest drops an unfinished
        // submitData when a newer PagingData arrives.
        assetLabelJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Reads the label type from the arguments on every call; requireArguments throws if
            // the fragment has no arguments.
            viewModel.getAssetsPagingFlow(AssetsLabelType.getValue(requireArguments().readPrimary()))
                .collectLatest {
                    pagingAdapter.submitData(it)
                }
        }
    }

    private fun onItemClicked(item: AssetCard) {
        // The event label is built from a decoded prefix, the secondary argument, a decoded
        // separator and the item name.
        val secondaryLabel = requireArguments().readSecondary()
        item.name.let {
            analytics.trackEvent(
                action = Action.CLICK,
                category = Category.UNLOGGED,
                "${HiddenStrings.decodeString(15178)}$secondaryLabel${HiddenStrings.decodeString(15179)}$it"
            )
        }
        // Feeds stateLiveData, observed in observeViewModels, which may navigate to another
        // screen.
        viewModel.publishState(item)
    }

    companion object {
        private const val DEFAULT_OFFSET = 0.0
    }
}
