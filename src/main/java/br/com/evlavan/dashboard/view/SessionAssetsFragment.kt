/*
 * Shows asset suggestions as pager pages with matching tabs, or an error panel with a retry
 * button, all driven by a screen-scoped HomeViewModel. When the gate check passes, onViewCreated
 * wires the views, subscribes to three sources and requests a load; otherwise the whole layout is
 * hidden. A LabelsLoaded state fills the adapter, rebuilds the tabs and then applies any deep link
 * from the arguments. Tab changes travel through the activity-scoped MainViewModel: selectTab is
 * called there, and a Tab emitted on its tabState moves the pager.
 */
package br.com.evlavan.dashboard.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ui.LabelsLoaded
import app.ui.BaseScreenFragment
import app.ui.FragmentSessionAssetsBinding
import app.ui.HomeViewModel
import app.ui.NoAssetLabels
import app.ui.MainViewModel
import app.ui.AssetDetailDefaults
import app.ui.StringTable
import app.ui.Tab
import app.ui.SimpleTabSelectedListener
import app.ui.gone
import app.ui.visible
import br.com.evlavan.dashboard.view.adapter.InvestmentSuggestionsAdapter
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import br.com.evlavan.core.views.navigator.factory.MenuAssetsFragmentFactory
import draviro.annotations.DraviRoDeclaration

@DraviRoDeclaration(factory = MenuAssetsFragmentFactory::class)
class SessionAssetsFragment : BaseScreenFragment() {

    /**
     * Assigned in onCreateView; every other method reads it, so none may run before the view
     * exists.
     */
    private lateinit var binding: FragmentSessionAssetsBinding
    private val viewModel: HomeViewModel by viewModel()

    /**
     * Shared with the host activity, so reload events and tab selections from other screens reach
     * this fragment.
     */
    private val dashboardActivityViewModel: MainViewModel by activityViewModels()

    /**
     * Null until the first successful load; kept so the old mediator can be detached before tabs
     * are rebuilt.
     */
    private var tabMediator: TabLayoutMediator? = null

    /**
     * Built on first access, which is setUpViews, with this fragment as its host.
     */
    private val investmentSuggestionsAdapter: InvestmentSuggestionsAdapter by lazy {
        InvestmentSuggestionsAdapter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSessionAssetsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the gate fails, no observers are registered and the retry button gets no listener.
        if (viewModel.isHomeAssetsEnabled2()) {
            setUpViews()
            observeActions()
            viewModel.loadAssets()
        } else {
            binding.root.gone()
        }
    }

    /**
     * Requests assets again each time the fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadAssets()
    }

    private fun setUpViews() {
        binding.errorState.retryButton.setOnClickListener {
            viewModel.loadAssets()
        }
        binding.viewPager.adapter = investmentSuggestionsAdapter
        binding.tabLayout.addOnTabSelectedListener(
            object : SimpleTabSelectedListener() {}
        )
    }

    private fun observeActions() {
        // Observing with viewLifecycleOwner drops the observers when the view is destroyed. Only
        // AssetDetailDefaults triggers a reload; other actions are ignored.
        dashboardActivityViewModel.getReloadEvents().observe(viewLifecycleOwner) { action ->
            when (action) {
                AssetDetailDefaults -> viewModel.loadAssets()
                else -> Unit
            }
        }

        viewModel.state.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is LabelsLoaded -> {
                    hideError()
                    // The previous mediator is detached before the adapter changes, and a new
                    // one attached on every AssetsLoaded. Tab titles come from uiState.items by
                    // position, so setData must run first so the adapter's page count matches the
                    // items.
                    tabMediator?.detach()
                    investmentSuggestionsAdapter.setData(
                        uiState.items
                    )
                    tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                        tab.text = uiState.items[position].title.value.capitalize(Locale.current)
                    }.also { it.attach() }
                    // Runs after the mediator is attached, so a selected tab index can match an
                    // existing page.
                    handleDeepLink()
                }

                is NoAssetLabels -> showError()

                else -> {}
            }
        }

        // The collection is cancelled with the view's lifecycle scope, so a destroyed binding is
        // never touched.
        dashboardActivityViewModel.tabState.onEach { eventTab ->
            when (eventTab) {
                is Tab -> setCurrentTab(eventTab.tab)
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

    }

    private fun setCurrentTab(tab: Int) {
        // Passing true makes the page change animate instead of jumping.
        binding.viewPager.setCurrentItem(
            tab,
            true
        )
    }

    private fun handleDeepLink() {
        val productDeepLinkTab = getProductDeepLink()
        validateDeepLink(productDeepLinkTab)
    }

    private fun validateDeepLink(link: String) {
        // A blank value means there is no deep link, so the current tab is left unchanged.
        if (link.isNotBlank()) {
            dashboardActivityViewModel.selectTab(link)
        }
    }

    private fun hideError() {
        binding.tabLayout.visible()
        binding.viewPager.visible()
        binding.errorLayout.gone()
    }

    /**
     * Mirrors hideError: the tabs and pager are hidden and the error layout, with its retry
     * button, is shown.
     */
    private fun showError() {
        binding.tabLayout.gone()
        binding.viewPager.gone()
        binding.errorLayout.visible()
    }

    private fun getProductDeepLink(): String {
        // Falls back to the second table entry when the arguments are null or lack the key.
        return arguments?.getString(StringTable.get(28545)) ?: StringTable.get(28546)
    }

    companion object {
        private const val PRODUCT_TAB_POSITION_CRYPTO = 0
        private const val PRODUCT_TAB_POSITION_FIXED_INCOME = 0
        private const val PRODUCT_TAB_POSITION_FAV = 0
        /**
         * The class's simple name, exposed for callers outside this class.
         */
        val TAG: String = SessionAssetsFragment::class.java.simpleName
    }
}
