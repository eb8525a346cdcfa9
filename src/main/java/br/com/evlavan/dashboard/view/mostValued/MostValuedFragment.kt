/*
 * Shows the most valued assets in a two-column grid driven by the view model's state LiveData,
 * toggling between the list and an error container. Tapping an item logs a select event and
 * forwards the coin's symbol, name, list name and position to the activity-scoped view model.
 * Header taps and reload events from that shared view model request the data again. The binding
 * must be inflated in onCreateView before onViewCreated wires the views and observers.
 */
package br.com.evlavan.dashboard.view.mostValued

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.evlavan.domain.entity.assets.MostValuedEntity
import br.com.evlavan.model.analytics.Action
import app.ui.AssetDetailDefaults
import app.ui.BaseScreenFragment
import app.ui.EcommerceItem
import app.ui.Empty4
import app.ui.MostValuedAdapter
import app.ui.MostValuedState
import app.ui.MainViewModel
import app.ui.RecyclerLayoutBinding
import app.ui.MostValuedErrorState
import app.ui.MostValuedViewModel
import app.ui.StringTable
import app.ui.gone
import app.ui.logEvent
import app.ui.BundleMapper.toBundle
import app.ui.visible
import org.koin.androidx.viewmodel.ext.android.viewModel

class MostValuedFragment : BaseScreenFragment() {

    /**
     * Assigned in onCreateView, so any helper reading it before that point throws.
     */
    private lateinit var binding: RecyclerLayoutBinding
    private val viewModel: MostValuedViewModel by viewModel()
    /**
     * Scoped to the host activity, so the reload events and posted messages are shared beyond this
     * fragment.
     */
    private val dashboardActivityViewModel: MainViewModel by activityViewModels()

    /**
     * Lazy, so the adapter is built on first access in initViews rather than at construction.
     */
    private val adapter: MostValuedAdapter by lazy {
        // The callback gets the tapped coin and its index, and one EcommerceItem feeds both the
        // analytics bundle and postMessage so their list name and position agree.
        MostValuedAdapter(session) { selectedCoin, index ->
            val item = EcommerceItem(
                id = selectedCoin.id,
                name = selectedCoin.name,
                category = selectedCoin.category,
                listName = StringTable.get(24336),
                index = index
            )

            analytics.logEvent(
                event = Action.SELECT_ITEM.value,
                bundle = item.toBundle()
            )

            dashboardActivityViewModel.postMessage(
                tokenCode = selectedCoin.symbol,
                text = selectedCoin.name,
                itemListName = item.listName,
                itemListPosition = item.index
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached here because the fragment attaches the returned view itself.
        binding = RecyclerLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before setupObserver so the adapter is attached before the first state arrives.
        initViews()
        setupObserver()
    }

    /**
     * Retry and the AssetDetailDefaults reload event both call this to load the list again.
     */
    private fun fetchMostValuedAssets() = viewModel.observeState()

    private fun initViews() = with(binding) {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)

        headerBinding.badgeView.setOnClickListener { fetchMostValuedAssets() }
    }

    private fun setupObserver() {
        // Requests a load before observing; the observer then receives the resulting state.
        fetchMostValuedAssets()
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                MostValuedErrorState -> showError()
                is MostValuedState -> {
                    hideError()
                    // Every MostValuedState emission replaces the items and logs a new list-view
                    // event.
                    adapter.setItems(state.mostValued)
                    trackAnalytics(state.mostValued)
                    binding.root.visible()
                }
                Empty4 -> {
                    hideError()
                    adapter.clear()
                    binding.root.visible()
                }
                else -> {
                    // nothing to do
                }
            }
        }

        // Reload the most valued assets when the dashboard activity emits a reload event.
        dashboardActivityViewModel.getReloadEvents().observe(viewLifecycleOwner) { event ->
            when (event) {
                AssetDetailDefaults -> {
                    // Hides the error first so a previous failure is not left on screen during the
                    // reload.
                    hideError()
                    fetchMostValuedAssets()
                }
                else -> {
                    // nothing to do
                }
            }
        }
    }

    /**
     * Together with showError, this keeps the recycler and listContainer mutually exclusive.
     */
    private fun hideError() = with(binding) {
        recyclerView.visible()
        listContainer.gone()
    }

    private fun showError() = with(binding) {
        recyclerView.gone()
        listContainer.visible()
    }

    private fun trackAnalytics(mostValued: List<MostValuedEntity>) {
        // The index is zero-based, so the third asset is logged with index 2.
        val ecommerceItems = mostValued.mapIndexed { index, item ->
            EcommerceItem(
                id = item.id,
                name = item.name,
                category = item.category,
                listName = StringTable.get(14540),
                index = index
            )
        }

        analytics.logEvent(
            event = Action.VIEW_LIST.value,
            bundle = ecommerceItems.toBundle()
        )
    }

    companion object {
        /**
         * Runs once, when the class is first initialized.
         */
        init {
            // registers this class with the string table
            StringTable.register(MostValuedFragment::class.java, 748)
        }
    }
}
