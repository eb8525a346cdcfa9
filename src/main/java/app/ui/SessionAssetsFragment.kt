/*
 * Shows asset labels as tabs over a ViewPager, with a toolbar empty state when there are none.
 * When the view model reports itself disabled, the whole view is hidden and nothing is observed or
 * loaded. Otherwise the pager and tab listeners are set up, two LiveData streams are observed, and
 * load() starts the work. Each LabelsLoaded state rebuilds the tab mediator around the new labels.
 * A tab named in the arguments is applied once, then removed. onAction and the selectedTab stream
 * move the pager to a given page.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import androidx.fragment.app.Fragment
import br.com.evlavan.core.views.navigator.factory.SessionAssetsFragmentFactory
import com.google.android.material.tabs.TabLayoutMediator
import draviro.annotations.DraviRoDeclaration
import draviro.annotations.DraviRoMethod
import org.koin.androidx.viewmodel.ext.android.viewModel

@DraviRoDeclaration(factory = SessionAssetsFragmentFactory::class)
class SessionAssetsFragment : BaseScreenFragment(), ActionListener {

    /**
     * Resolved lazily through Koin the first time the fragment touches it.
     */
    private val viewModel: LiveDataHolder by viewModel()
    private val adapter by lazy { LabelPagerAdapter(this) }
    /**
     * Read again from the arguments on every access, so once the key is removed, later reads
     * return the fallback string.
     */
    private val selectedTab: String
        get() = arguments?.getString(HiddenStrings.decodeString(35823)) ?: HiddenStrings.decodeString(35824)

    /**
     * Assigned in onCreateView; any earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ToolbarPagerBinding

    /**
     * Stays null until the first LabelsLoaded state; after that it holds the mediator attached for
     * the latest labels.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ToolbarPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When this is false, no observers are registered and load() is never called.
        if (viewModel.isEnabled()) {
            setupViews()
            observeState()
            viewModel.load()
        } else {
            binding.root.gone()
        }
    }

    private fun setupViews() {
        // The header back button reloads the data rather than leaving the screen.
        binding.headerBinding.backButton.setOnClickListener {
            viewModel.load()
        }
        binding.viewPager.adapter = adapter
        binding.tabLayout.addOnTabSelectedListener(TabAnalyticsListener(this))
    }

    private fun observeState() {
        // Every position posted here scrolls the pager to that page with animation.
        viewModel.selectedTab.observe(viewLifecycleOwner) { position ->
            binding.viewPager.setCurrentItem(position, true)
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is LabelsLoaded -> {
                    showTabs()
                    // The previous mediator is detached before the adapter changes, and a new one
                    // attached on every LabelsLoaded emission. Tab titles index the same labels list
                    // given to the adapter, so positions line up.
                    tabMediator?.detach()
                    adapter.submitLabels(state.items)
                    tabMediator = TabLayoutMediator(
                        binding.tabLayout,
                        binding.viewPager
                    ) { tab, position ->
                        tab.text = state.items[position].title.value.capitalize(Locale.current)
                    }
                    tabMediator?.attach()
                    // The argument-driven selection runs once: removing the key keeps later
                    // LabelsLoaded emissions from forcing the same tab again.
                    if (selectedTab.isNotEmpty()) {
                        viewModel.selectTab(selectedTab)
                        arguments?.remove(HiddenStrings.decodeString(35823))
                    }
                }

                is NoAssetLabels -> showEmptyState()
                else -> Unit
            }
        }
    }

    /**
     * Shows the tabs and pager and hides the toolbar; showEmptyState below does the exact
     * opposite.
     */
    private fun showTabs() = with(binding) {
        tabLayout.visible()
        viewPager.visible()
        toolbar.gone()
    }

    private fun showEmptyState() = with(binding) {
        tabLayout.gone()
        viewPager.gone()
        toolbar.visible()
    }

    override fun onAction() {
        // Posting 1 makes the selectedTab observer scroll the pager to its second page.
        viewModel.selectedTab.value = 1
    }

    companion object {
        /**
         * The bundle becomes the arguments as is; with a null bundle, selectedTab returns its
         * fallback.
         */
        @JvmStatic
        @DraviRoMethod
        fun newInstance(extra: Bundle?): Fragment = SessionAssetsFragment().apply { arguments = extra }
    }
}
