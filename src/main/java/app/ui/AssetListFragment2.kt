/*
 * Shows a paged list of asset cards for the label given in the fragment arguments, with a sort
 * header, a sort bottom sheet, loading, error and empty views, and analytics events. Flows from
 * assetListViewModel drive the screen: the sort-option flow shows or hides the sort controls and
 * starts a first load when the adapter is empty, the reset flow clears the list and reloads, and
 * the selected-sort flow rebinds the header. loadAssets feeds the paged flow into the adapter, and
 * the adapter's load states pick which view is visible. Card clicks are logged and then passed to
 * the activity-scoped sortViewModel as either a message or a dialog.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.coroutineScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import br.com.evlavan.products.presentation.view.ProductsAssetSortBottomSheetFragment
import app.ui.BundleMapper.toBundle
import br.com.evlavan.dashboard.view.adapter.AssetsAdapter
import br.com.evlavan.dashboard.view.adapter.AssetsLoadAdapter
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import br.com.evlavan.model.asset.AssetCardType
import br.com.evlavan.model.asset.AssetsLabelType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class AssetListFragment2 : BaseScreenFragment() {

    private lateinit var binding: AssetListBinding
    private val assetListViewModel: AssetsSortViewModel by viewModel()
    private val sortViewModel: MainViewModel by activityViewModels()
    /**
     * Holds the running paging collection so that loadAssets can cancel it before starting a new
     * one; otherwise two flows would submit pages into the same adapter.
     */
    private var assetsJob: Job? = null
    /**
     * Lives on the fragment rather than the view, like the lazy adapter, so the pages-updated
     * listener is added once even though observeLoadStates runs on every onViewCreated.
     */
    private var pagesListenerAdded = false

    /**
     * Created once per fragment instance and attached again to each new RecyclerView in
     * setupRecyclerViews.
     */
    private val adapter by lazy {
        AssetsAdapter(
            imageLoader = session,
            onClick = ::onAssetClick,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AssetListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerViews()
        observeLoadStates()
        observeHeader()
        observeInitialData()
        observeSortOptions()
        // The sort sheet is this page's child, so its choice comes back to this page alone.
        childFragmentManager.setFragmentResultListener(ProductsAssetSortBottomSheetFragment.SORT_REQUEST, viewLifecycleOwner) { _, result ->
            assetListViewModel.changeSort(result.getSerializable(ProductsAssetSortBottomSheetFragment.SELECTED_SORT) as AssetSortOptions, getSortOption(requireArguments()))
        }
        // Called after all collectors above are launched, so they are already listening when the
        // view model reacts to the sort option from the arguments.
        assetListViewModel.observeAssets(getSortOption(requireArguments()))
    }

    override fun onResume() {
        super.onResume()
        analytics.logEvent(
            Action.SCREEN_VIEW.value,
            mapOf(
                HiddenStrings.decodeString(43609) to HiddenStrings.decodeString(43608) + getAssetLabel(requireArguments()),
                HiddenStrings.decodeString(43610) to HiddenStrings.decodeString(43611)
            )
        )
    }

    /**
     * Guards against restarting paging on every sort-option emission: a load starts only when no
     * refresh is running and the adapter holds no items.
     */
    private fun loadIfEmpty() {
        if (!adapter.isLoading && adapter.list.isEmpty()) {
            loadAssets()
        }
    }

    private fun setupRecyclerViews() = with(binding) {
        assetsList.adapter = adapter
        loadingList.adapter = AssetsLoadAdapter()
        assetsList.setHasFixedSize(true)
        loadingList.setHasFixedSize(true)
        // Retry asks the paging adapter to repeat the failed load instead of building a new flow.
        errorState.retryButton.setOnClickListener(::onRetryClick)
    }

    private fun onRetryClick(view: View) {
        adapter.retry()
    }

    private fun observeInitialData() {
        assetListViewModel.resetSharedFlow.onEach {
            // Submitting empty PagingData first clears the old results, so stale items are not
            // shown while the new query loads.
            adapter.submitData(lifecycle, PagingData.empty())
            loadAssets()
        }.launchIn(viewLifecycleOwner.lifecycle.coroutineScope)
    }

    private fun observeHeader() {
        assetListViewModel.getSelectedSortFlow().onEach {
            // A null selection leaves the header as it was.
            it?.bindHeader()
        }.launchIn(viewLifecycleOwner.lifecycle.coroutineScope)
    }

    private fun observeSortOptions() {
        assetListViewModel.assetsSharedFlow.onEach { values ->
            if (values.isNotEmpty()) {
                // Each emission replaces the listener, so the sheet always opens with the latest
                // list of options.
                binding.sortButton.setOnClickListener {
                    assetListViewModel.getSelectedSort()?.let { showSortSheet(it, values) }
                    analytics.trackEvent(Action.CLICK, Category.PLATFORM_PRODUCTS, HiddenStrings.decodeString(53260))
                }
                binding.sortGroup.visible()
            } else {
                binding.sortGroup.gone()
            }
            // Runs for both empty and non-empty option lists, so the first emission can start the
            // initial load.
            loadIfEmpty()
        }.launchIn(viewLifecycleOwner.lifecycle.coroutineScope)
    }

    private fun AssetSortOptions.bindHeader() {
        with(binding) {
            sortLabel.text = label
            // The icon's rotation comes from the sort kind. A tap sends the current option to
            // toggleOrder, and the changed selection returns through observeHeader.
            sortOrderIcon.rotation = kind.rotate
            sortOrderIcon.setOnClickListener { assetListViewModel.toggleOrder(this@bindHeader) }
        }
    }

    private fun showSortSheet(selected: AssetSortOptions, values: List<AssetSortOptions>) {
        ProductsAssetSortBottomSheetFragment.newInstance(selected, values)
            .show(childFragmentManager, HiddenStrings.decodeString(43602))
    }

    private fun loadAssets() {
        assetsJob?.cancel()
        // The label is read from the arguments again on each load and mapped to AssetsLabelType
        // before the query is made.
        assetsJob = assetListViewModel.getPagedAssets(AssetsLabelType.getValue(getAssetLabel(requireArguments())))
            .onEach { adapter.submitData(viewLifecycleOwner.lifecycle, it) }
            .launchIn(viewLifecycleOwner.lifecycle.coroutineScope)
    }

    private fun observeLoadStates() {
        adapter.loadStateFlow.onEach {
            // This flag is what loadIfEmpty checks, so a refresh in progress blocks a second load.
            adapter.setIsLoading(it.refresh is LoadState.Loading)

            // Refresh is always in exactly one of Loading, Error or NotLoading, so exactly one of
            // these three views is visible at a time.
            binding.loadingList.setVisibilityState(isVisible = it.refresh is LoadState.Loading)
            binding.errorLayout.setVisibilityState(isVisible = it.refresh is LoadState.Error)
            binding.assetsList.setVisibilityState(isVisible = it.refresh is LoadState.NotLoading)

            // The empty view is shown only when the refresh has finished, append reports no more
            // pages, and the adapter has zero items. For example, a label with no assets reaches
            // this branch, and the Favorites label gets its own empty view. Any other state hides
            // both empty views.
            if (it.refresh is LoadState.NotLoading && it.append.endOfPaginationReached &&
                adapter.itemCount == 0
            ) {
                if (AssetsLabelType.getValue(getAssetLabel(requireArguments())) == AssetsLabelType.Favorites) {
                    binding.emptyFavoritesState.root.visible()
                } else {
                    binding.emptyState.root.visible()
                }
            } else {
                binding.emptyState.root.gone()
                binding.emptyFavoritesState.root.gone()
            }
        }.launchIn(viewLifecycleOwner.lifecycle.coroutineScope)

        if (pagesListenerAdded) return
        pagesListenerAdded = true
        adapter.addOnPagesUpdatedListener {
            val assets = mutableListOf<EcommerceItem>()

            // The snapshot holds every loaded item, indexed from 0 in list order, so each page
            // update logs the whole list and not only the newest page.
            adapter.snapshot().items.forEachIndexed { index, assetCard ->
                assets.add(
                    EcommerceItem(
                        id = assetCard.code,
                        name = assetCard.name,
                        category = assetCard.note ?: HiddenStrings.decodeString(14753),
                        listName = getAssetLabel(requireArguments()) ?: HiddenStrings.decodeString(14753),
                        index = index
                    )
                )
            }

            analytics.logEvent(
                Action.VIEW_LIST.value,
                bundle = assets.toBundle()
            )
        }
    }

    /**
     * The position comes from the adapter's click callback and is reused both as the analytics
     * index and as the list position passed to sortViewModel.
     */
    private fun onAssetClick(assetCard: AssetCard, position: Int) {
        val item = EcommerceItem(
            id = assetCard.code,
            name = assetCard.name,
            category = assetCard.cardType.type,
            listName = getAssetLabel(requireArguments()) ?: HiddenStrings.decodeString(43596),
            index = position
        )

        analytics.logEvent(
            Action.SELECT_ITEM.value,
            bundle = item.toBundle()
        )

        analytics.trackEvent(
            Action.CLICK,
            Category.PLATFORM_PRODUCTS,
            HiddenStrings.decodeString(43597) + assetCard.title
        )

        // Tokens always go to the dialog, other products only while not available
        if (assetCard.cardType != AssetCardType.Token && assetListViewModel.isSessionActive()) {
            // On this path the card name is sent as tokenCode and the title as the text.
            sortViewModel.postMessage(
                tokenCode = assetCard.name,
                text = assetCard.title,
                itemListName = item.listName,
                itemListPosition = position
            )
        } else {
            sortViewModel.postDialog(
                title = assetCard.title,
                description = assetCard.label,
                itemListName = item.listName.toString(),
                itemListPosition = position
            )
        }
    }

    companion object : AssetArguments {
        init {
            HiddenStrings.decodeString(AssetListFragment2::class.java, 1772)
        }

        /**
         * Both helpers read from the fragment's argument Bundle and may return null; when the
         * label is used as a list name, callers replace null with a fallback.
         */
        private fun getAssetLabel(data: Bundle): String? = data.assetLabel

        private fun getSortOption(data: Bundle): String? = data.sortOption
    }
}
