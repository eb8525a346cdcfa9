/*
 * Shows a searchable, paged list of assets and turns the view model's events into navigation. In
 * onCreateView the fragment inflates its binding and wires the adapter and listeners. In
 * onViewCreated it subscribes to navigation events and asset pages, then focuses the search field.
 * Text changes go to the view model, and the adapter refreshes only when the view model reports a
 * real change. Paging load states choose whether the error view, the empty layout or the list is
 * shown, and a selected asset or an OK result from a launched screen finishes the host activity
 * with RESULT_OK.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.asLiveData
import androidx.paging.LoadState
import br.com.evlavan.core.views.navigator.factory.CoverLetterActivityFactory
import br.com.evlavan.core.views.navigator.factory.WalletRedirectActivityFactory
import br.com.evlavan.dashboard.view.adapter.AssetsAdapter
import br.com.evlavan.dashboard.view.search.new_.NewFilterBottomSheetDialog
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.asset.AssetsLabelType
import java.io.Serializable
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import org.koin.android.ext.android.get
import app.ui.BundleMapper.toBundle

class AssetSearchFragment : BaseScreenFragment() {

    private lateinit var binding: FragmentAssetSearchBinding

    /**
     * The view model is shared with the host activity, so fragments of that activity see the same
     * search state. Its parameter is whether the launch intent carries a particular extra, and it
     * is false when there is no activity or intent.
     */
    private val viewModel: AssetSearchViewModel by sharedViewModel {
        parametersOf(activity?.intent?.hasExtra(HiddenStrings.decodeString(21488)) == true)
    }

    /**
     * A tap only forwards the asset and its position to the view model, which answers through
     * navigationEvents instead of navigating here.
     */
    private val adapter = AssetsAdapter(get()) { asset, position ->
        viewModel.onAssetSelected(asset, position)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // binding must be assigned before setupRecyclerView and setupListeners read it, or the
        // lateinit access throws.
        binding = FragmentAssetSearchBinding.inflate(inflater)

        setupRecyclerView()
        setupListeners()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModelEvents()
        observeAssets()
        focusSearchInput()
    }

    private fun observeViewModelEvents() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so no
        // branch touches a dead binding.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is OpenFilterSheet -> navigator.showBottomSheet(
                    childFragmentManager,
                    NewFilterBottomSheetDialog.newInstance(
                        viewModel.labelTypeFlow
                            .value as AssetsLabelType,
                    ),
                )

                is BackNavigation -> requireActivity().onBackPressed()

                is AssetItemEvent -> with(event) {
                    // Opens the redirect screen without waiting for a result. The first extra is
                    // fixed at 0, and the list name falls back to a constant when itemListName is
                    // null.
                    navigator.startActivityForClass(
                        requireActivity(),
                        WalletRedirectActivityFactory::class,
                    ) {
                        putExtra(HiddenStrings.decodeString(46844), 0)
                        putExtra(HiddenStrings.decodeString(46845), asset as Serializable?)
                        putExtra(
                            HiddenStrings.decodeString(46847),
                            itemListName ?: HiddenStrings.decodeString(46846),
                        )
                        putExtra(HiddenStrings.decodeString(46848), index as Serializable?)
                    }
                }

                is AssetListItem -> {
                    // Goes through launcher so that a RESULT_OK from the cover-letter screen also
                    // finishes this activity.
                    navigator.launchActivityForResult(
                        requireActivity(),
                        launcher,
                        CoverLetterActivityFactory::class,
                    ) { intent ->
                        intent.putExtra(HiddenStrings.decodeString(46640), event.assetData.id)
                        // Sends the quote id of the first pair, and the extra is null when pairs
                        // is null.
                        intent.putExtra(
                            HiddenStrings.decodeString(46641),
                            event.assetData.pairs?.first()?.quoteId,
                        )
                        intent.putExtra(
                            HiddenStrings.decodeString(46642),
                            CoverLetterActivityFactory.CoverLetterOrigin.SEARCH.value,
                        )
                        intent.putExtra(
                            HiddenStrings.decodeString(46644),
                            event.itemListName ?: HiddenStrings.decodeString(46643),
                        )
                        intent.putExtra(HiddenStrings.decodeString(46645), event.index as Serializable?)
                    }
                }

                is AssetDetailEvent -> {
                    // The local copy means the null check and the calls below see the same
                    // reference, and nothing happens when the fragment is detached.
                    val activity = activity
                    activity?.run {
                        val resultIntent = Intent()
                        resultIntent.putExtra(
                            HiddenStrings.decodeString(36373),
                            event.asset as Serializable,
                        )
                        // Hands the chosen asset back to whoever started this activity, then
                        // closes it.
                        setResult(Activity.RESULT_OK, resultIntent)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Until the first load state arrives, the screen shows the error view with default box colors
     * and the list hidden.
     */
    private fun setupRecyclerView() = with(binding) {
        applyDefaultBoxColors()
        showErrorView()

        recyclerView.adapter = adapter
    }

    private fun setupListeners() = with(binding) {
        filterButton.setOnClickListener { viewModel.emitDefaultNavigation() }
        searchInput.addTextChangedListener {
            // applySearch returns whether the query actually changed, so repeated callbacks with
            // the same text do not reload pages.
            val hasTextChanged = viewModel.applySearch(it)

            if (hasTextChanged) adapter.refresh()
        }
        // Clearing the text fires the text listener above, so the search resets through the same
        // path.
        searchLayout.setEndIconOnClickListener { searchInput.text?.clear() }
        closeButton.setOnClickListener { viewModel.emitBackNavigation() }
        searchInput.onFocusChangeListener = View.OnFocusChangeListener { _, focus ->
            if (focus) {
                applyFocusedBoxColors()
            } else {
                applyDefaultBoxColors()
            }
        }
    }

    private fun observeAssets() = with(binding) {
        // submitData is bound to the fragment lifecycle, so paging stops collecting when the
        // fragment is destroyed.
        viewModel.assetPages
            .asLiveData()
            .observe(viewLifecycleOwner) { pagedData ->
                adapter.submitData(lifecycle, pagedData)
            }

        adapter.loadStateFlow
            .asLiveData()
            .observe(viewLifecycleOwner) { loadState ->
                when {
                    // During a refresh the error view covers the list only when it has no items,
                    // and existing items stay visible.
                    loadState.refresh is LoadState.Loading -> {
                        if (adapter.itemCount == 0) showErrorView()
                    }

                    // This is the complement of the first branch, so an Error state lands here
                    // too. For example, a finished refresh with 0 items and the query "ab" shows
                    // the empty layout, while 0 items with an empty query goes to else and is
                    // logged.
                    loadState.refresh !is LoadState.Loading -> when {
                        adapter.itemCount == 0 && searchInput.length() > 0 -> {
                            hideErrorView()
                            showEmptyLayout()
                        }

                        else -> {
                            hideEmptyLayout()
                            hideErrorView()
                            // Runs on every non-loading emission of loadStateFlow, not just once
                            // per search.
                            adapter.trackAssetsList()
                        }
                    }
                }
            }
    }

    /**
     * The show helpers make the list invisible so it keeps its layout space. The matching hide
     * helpers make the overlay gone and the list visible again.
     */
    private fun showEmptyLayout() = with(binding) {
        emptyState.root.visible()
        recyclerView.invisible()
    }

    private fun hideEmptyLayout() = with(binding) {
        emptyState.root.gone()
        recyclerView.visible()
    }

    private fun showErrorView() = with(binding) {
        errorView.visible()
        recyclerView.invisible()
    }

    private fun hideErrorView() = with(binding) {
        errorView.gone()
        recyclerView.visible()
    }

    /**
     * Registered in a property initializer, which the activity-result API needs because
     * registration must happen before the fragment is started.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

    /**
     * Builds one ecommerce item per loaded adapter item with its zero-based index, a constant list
     * name and a fallback category when note is null, then bundles them for the VIEW_LIST event.
     */
    private fun AssetsAdapter.trackAssetsList() {
        analytics.logEvent(
            Action.VIEW_LIST.value,
            bundle = list.mapIndexed { index, item ->
                EcommerceItem(
                    id = item.code,
                    name = item.name,
                    category = item.note ?: HiddenStrings.decodeString(5726),
                    listName = HiddenStrings.decodeString(5727),
                    index = index,
                )
            }.toBundle(),
        )
    }

    private fun applyDefaultBoxColors() = with(binding) {
        searchLayout.boxStrokeColor =
            ContextCompat.getColor(requireContext(), R.color.box_stroke_default)
        searchLayout.setBoxBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.box_background_default),
        )
    }

    private fun applyFocusedBoxColors() = with(binding) {
        searchLayout.boxStrokeColor =
            ContextCompat.getColor(requireContext(), ColorRes.FOCUSED_STROKE)
        searchLayout.setBoxBackgroundColor(
            ContextCompat.getColor(requireContext(), ColorRes.FOCUSED_BACKGROUND),
        )
    }

    /**
     * Fixed key-value pairs that the base screen attaches to its analytics.
     */
    override fun getAnalyticsParams(): Map<String, String> = mapOf(
        HiddenStrings.decodeString(5728) to HiddenStrings.decodeString(5729),
        HiddenStrings.decodeString(5730) to HiddenStrings.decodeString(5731),
    )

    private fun focusSearchInput() {
        setKeyboardAlwaysHidden(requireActivity())
        // Taking focus fires the focus listener, so the search box opens in its focused colors.
        binding.searchInput.requestFocus()
    }

    companion object {

        const val INITIAL_INDEX = 0
    }
}
