/*
 * Shows one label's assets as a paged list of cards, with a sort control, an empty state and
 * analytics. onViewCreated attaches the adapters, launches the collectors in the view's lifecycle
 * scope, and then has the view model observe assets for the title argument. Each emission of sort
 * options runs reloadIfEmpty, which starts paging through observeAssets; a reset event clears the
 * list and starts paging again. Paging load states pick which view is shown. A card click logs
 * events and opens one of two activities.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.coroutineScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import br.com.evlavan.core.views.navigator.factory.CoverLetterActivityFactory
import br.com.evlavan.core.views.navigator.factory.WalletRedirectActivityFactory
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import br.com.evlavan.model.asset.AssetCardType
import br.com.evlavan.model.asset.AssetsLabelType
import br.com.evlavan.products.presentation.view.ProductsAssetSortBottomSheetFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.HiddenStrings
import app.ui.BundleMapper.toBundle
import app.ui.ProductsAssetsFragmentFactory.nameOf
import app.ui.ProductsAssetsFragmentFactory.titleOf
import br.com.evlavan.domain.entity.sessionassets.NameLabelEntity
import br.com.evlavan.domain.entity.sessionassets.SortIdEntity

/**
 * Reads its title and name through the companion getters, which take them from requireArguments(),
 * so the fragment must be created with an arguments bundle or those calls throw.
 */
internal class ProductsAssetsFragment : BaseScreenFragment() {

    /**
     * Null unless the parent fragment implements ActionListener; then the Favorites empty-state
     * callback is skipped.
     */
    private var parentListener: ActionListener? = null
    private lateinit var binding: ListScreenBinding3
    /**
     * Holds the current paging collection so observeAssets can cancel it before starting another,
     * keeping a single flow submitting into the adapter.
     */
    private var assetsJob: Job? = null
    /**
     * Kept so onDestroyView can remove the same lambda instance that observeLoadStates added.
     */
    private var pagesUpdatedListener: (() -> Unit)? = null

    private val viewModel: AssetsSortViewModel by viewModel()
    /**
     * Lazy on the fragment, so the adapter outlives each view and is reused when the view is
     * recreated.
     */
    private val adapter: AssetCardAdapter by lazy {
        AssetCardAdapter(
            imageLoader = session,
            onItemClick = ::onAssetClicked
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentListener = parentFragment as? ActionListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListScreenBinding3.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerViews()
        observeLoadStates()
        observeSortOptions()
        observeEvents()
        observeSortAvailability()
        // The sort sheet is this page's child, so its choice comes back to this page alone.
        childFragmentManager.setFragmentResultListener(ProductsAssetSortBottomSheetFragment.SORT_REQUEST, viewLifecycleOwner) { _, result ->
            viewModel.changeSort(result.getSerializable(ProductsAssetSortBottomSheetFragment.SELECTED_SORT) as AssetSortOption, requireArguments().title)
        }

        // Called after the collectors above are launched, so what it triggers is collected.
        viewModel.observeAssets(requireArguments().title)
    }

    override fun onDestroyView() {
        // The adapter survives the view, and each onViewCreated adds a new listener; without this
        // removal, every recreation would add another and log the list view once more per page
        // update.
        pagesUpdatedListener?.let { adapter.removeOnPagesUpdatedListener(it) }
        pagesUpdatedListener = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so coming back from an opened activity logs the screen again.
        analytics.logEvent(
            event = Action.SCREEN_VIEW.value,
            params = mapOf(
                HiddenStrings.decodeString(27586) to "${HiddenStrings.decodeString(27585)}${requireArguments().name}",
                HiddenStrings.decodeString(27587) to HiddenStrings.decodeString(27588)
            )
        )
    }

    private fun reloadIfEmpty() {
        // highlighted is true while a refresh is loading (set in observeLoadStates), so paging
        // restarts only when idle with no items; e.g. an empty adapter with no refresh running
        // starts observeAssets, while one already holding items does nothing.
        if (!adapter.highlighted && adapter.currentItems.isEmpty()) {
            observeAssets()
        }
    }

    private fun setupRecyclerViews() {
        with(binding) {
            primaryRecycler.adapter = adapter
            // Placeholder rows, shown only while a refresh is loading.
            secondaryRecycler.adapter = LoadingPlaceholderAdapter()
            primaryRecycler.setHasFixedSize(true)
            secondaryRecycler.setHasFixedSize(true)
            // Retry asks the adapter to repeat the failed loads.
            footerBinding.retryButton.setOnClickListener(::onRetryClicked)
        }
    }

    private fun onRetryClicked(view: View) {
        adapter.retry()
    }

    private fun observeEvents() {
        viewModel.resetSharedFlow.onEach {
            // Empty data is submitted first so the old items disappear before the new collection
            // starts.
            adapter.submitData(lifecycle, PagingData.empty())
            observeAssets()
        }.launchIn(viewLifecycleOwner.lifecycle.coroutineScope)
    }

    private fun observeSortOptions() {
        // A null selection is ignored, leaving the previous binding in place.
        viewModel.getSelectedSortFlow().onEach { option ->
            option?.let(::bindSortOption)
        }.launchIn(viewLifecycleOwner.lifecycle.coroutineScope)
    }

    private fun bindSortOption(sortOption: AssetSortOption) {
        binding.subtitleText.text = sortOption.label
        binding.leftIcon.rotation = sortOption.kind.rotate
        // The listener is set again on each bind, so a click toggles the latest option.
        binding.leftIcon.setOnClickListener { onSortClicked(sortOption, it) }
    }

    private fun onSortClicked(sortOption: AssetSortOption, view: View) {
        viewModel.toggleOrder(sortOption)
    }

    private fun observeSortAvailability() {
        viewModel.assetsSharedFlow.onEach { sortOptions ->
            if (sortOptions.isNotEmpty()) {
                // Only a non-empty options list sets this listener and shows emptyGroup; an empty
                // list hides emptyGroup.
                binding.listContainer.setOnClickListener {
                    // The sheet opens only when a selected sort exists, but the click event is
                    // logged either way.
                    viewModel.getSelectedSort()?.let { showSortSheet(it, sortOptions) }
                    analytics.trackEvent(
                        Action.CLICK,
                        Category.PLATFORM_PRODUCTS,
                        HiddenStrings.decodeString(51757)
                    )
                }
                binding.emptyGroup.visible()
            } else {
                binding.emptyGroup.gone()
            }
            // Runs after every emission, whether the list is empty or not.
            reloadIfEmpty()
        }.launchIn(viewLifecycleOwner.lifecycle.coroutineScope)
    }

    private fun showSortSheet(sortOption: AssetSortOption, options: List<AssetSortOption>) {
        // Shown on childFragmentManager so the result listener registered in onViewCreated
        // receives the choice.
        ProductsAssetSortBottomSheetFragment.newInstance(sortOption, options)
            .show(childFragmentManager, HiddenStrings.decodeString(27578))
    }

    private fun observeAssets() {
        val labelType = AssetsLabelType.getValue(requireArguments().name)
        assetsJob?.cancel()
        // Collected in the view's lifecycle scope, so it stops when the view is destroyed.
        assetsJob = viewModel.getPagedAssets(labelType).onEach { data ->
            adapter.submitData(viewLifecycleOwner.lifecycle, data)
        }.launchIn(viewLifecycleOwner.lifecycle.coroutineScope)
    }

    private fun observeLoadStates() {
        adapter.loadStateFlow
            .onEach { loadState ->
                adapter.highlighted = loadState.refresh is LoadState.Loading
                // The refresh state is one of Loading, Error or NotLoading, so exactly one of
                // these three views is visible.
                binding.secondaryRecycler.setVisibilityState(
                    isVisible = loadState.refresh is LoadState.Loading
                )
                binding.filterBar.setVisibilityState(
                    isVisible = loadState.refresh is LoadState.Error
                )
                binding.primaryRecycler.setVisibilityState(
                    isVisible = loadState.refresh is LoadState.NotLoading
                )
                // The empty state applies only when the refresh has finished, the end of
                // pagination was reached and the adapter holds zero items; Favorites then shows
                // the header and notifies the parent, and other labels show the toolbar. Any other
                // state hides both.
                if (loadState.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached &&
                    adapter.itemCount == 0
                ) {
                    val labelType = AssetsLabelType.getValue(requireArguments().name)
                    if (labelType == AssetsLabelType.Favorites) {
                        binding.headerBinding.root.visible()
                        parentListener?.onAction()
                    } else {
                        binding.toolbarBinding.root.visible()
                    }
                } else {
                    binding.toolbarBinding.root.gone()
                    binding.headerBinding.root.gone()
                }
            }.launchIn(viewLifecycleOwner.lifecycle.coroutineScope)
        // Runs on each page update; it maps the current snapshot to items indexed by position,
        // using one fallback string when a note or the name is null.
        val listener: () -> Unit = {
            val itemList = adapter.snapshot().items.mapIndexed { index, asset ->
                EcommerceItem(
                    id = asset.code,
                    name = asset.name,
                    category = asset.note ?: HiddenStrings.decodeString(41573),
                    listName = requireArguments().name ?: HiddenStrings.decodeString(41573),
                    index = index
                )
            }
            analytics.logEvent(
                event = Action.VIEW_LIST.value,
                bundle = itemList.toBundle()
            )
        }
        pagesUpdatedListener = listener
        adapter.addOnPagesUpdatedListener(listener)
    }

    /**
     * Logs a select-item event and a click, then routes by card type and session: a Token card or
     * an inactive session opens the cover-letter activity, and otherwise the wallet-redirect
     * activity opens; e.g. a non-Token card with an active session goes to wallet redirect.
     */
    private fun onAssetClicked(asset: AssetCard, position: Int) {
        val itemClicked = EcommerceItem(
            id = asset.code,
            name = asset.name,
            category = asset.cardType.type,
            listName = requireArguments().name ?: HiddenStrings.decodeString(27571),
            index = position
        )
        analytics.logEvent(
            event = Action.SELECT_ITEM.value,
            bundle = itemClicked.toBundle()
        )
        analytics.trackEvent(
            action = Action.CLICK,
            category = Category.PLATFORM_PRODUCTS,
            label = "${HiddenStrings.decodeString(27572)}${asset.title}"
        )
        if (asset.cardType == AssetCardType.Token || !viewModel.isSessionActive()) {
            navigator.startActivityForClass(
                activity = requireActivity(),
                kc = CoverLetterActivityFactory::class
            ) {
                putExtra(HiddenStrings.decodeString(5189), asset.title)
                putExtra(HiddenStrings.decodeString(5190), asset.label)
                putExtra(HiddenStrings.decodeString(5191), CoverLetterActivityFactory.CoverLetterOrigin.INVESTMENT_SUGGESTION.value)
                // Reuses itemClicked.listName, so the same fallback applies when the name is null.
                putExtra(HiddenStrings.decodeString(5192), itemClicked.listName)
                putExtra(HiddenStrings.decodeString(5193), position)
            }
        } else {
            navigator.startActivityForClass(
                activity = requireActivity(),
                kc = WalletRedirectActivityFactory::class
            ) {
                putExtra(HiddenStrings.decodeString(5163), asset.label)
                putExtra(HiddenStrings.decodeString(5164), asset.title)
                putExtra(HiddenStrings.decodeString(5165), itemClicked.listName)
                putExtra(HiddenStrings.decodeString(5166), position)
            }
        }
    }

    companion object {

        /**
         * Unwraps the entity values; a null sortId passes null to the factory.
         */
        fun newInstance(name: NameLabelEntity, sortId: SortIdEntity?) = ProductsAssetsFragmentFactory.newInstance(name.value, sortId?.value)

        /**
         * Private to the companion but reachable from the class, and delegates to the factory's
         * readers so the arguments are read the same way they were written.
         */
        private val Bundle.title: String
            get() = titleOf(this)
        private val Bundle.name: String?
            get() = nameOf(this)
    }
}
