/*
 * Shows a search field above a tabbed pager of asset pages whose labels come from a
 * fragment-scoped view model. onCreateView inflates the binding, and onViewCreated wires the
 * listeners and pager before it starts observing the cards stream, so the adapter is attached
 * before any labels reach it. Focusing the search field switches to the second tab and reveals the
 * title view. Clicking that title clears focus and hides it again. Label states pass the toolbar
 * root to gone, and loading states pass it to visible.
 */
package br.com.evlavan.welcome.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayoutMediator
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.AssetTabListener
import app.AssetsDrawables
import app.ui.LabelPagerAdapter
import app.ui.BaseScreenFragment
import app.ui.CardListHolder
import app.ui.LabelsState
import app.ui.LoadingState
import app.ui.MainScreenBinding
import app.ui.ObserverAdapter
import app.SearchTextWatcher
import app.ui.SearchViewModel
import app.ui.StringTable
import app.ui.gone
import app.ui.visible

class AssetsWithTabFragment : BaseScreenFragment() {
    /**
     * Assigned in onCreateView, so touching it before that throws an uninitialized-property
     * exception.
     */
    lateinit var binding: MainScreenBinding

    private val viewModel: CardListHolder by viewModel()

    /**
     * Koin's sharedViewModel scopes this to the host activity, so sibling fragments get the same
     * instance.
     */
    val assetSearchedViewModel: SearchViewModel by sharedViewModel()

    /**
     * Lazy, so the pager adapter is built on its first use in initView, once the fragment instance
     * exists.
     */
    private val adapter by lazy { LabelPagerAdapter(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MainScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        observeActions()
    }

    private fun initView() {
        binding.titleView.setOnClickListener {
            // Clearing focus fires the focus listener with false, which restores the default
            // background before the title is hidden.
            binding.inputLayout.clearFocus()

            gone(binding.titleView)

            hideKeyboard()

            analytics.trackEvent(Action.CLICK, Category.UNLOGGED, StringTable.decodeString(5232))
        }

        binding.inputField.setOnFocusChangeListener { _, hasFocus ->
            changeBackgroundWhenClicked(hasFocus)

            if (hasFocus) {
                analytics.trackEvent(Action.CLICK, Category.UNLOGGED, StringTable.decodeString(5234))
            }
        }

        binding.inputField.addTextChangedListener(SearchTextWatcher(this@AssetsWithTabFragment))

        binding.pager.adapter = adapter
        // Keeps one page on each side of the current one alive.
        binding.pager.offscreenPageLimit = 1
        // attach needs the pager to already have an adapter, so this must follow the adapter
        // assignment above.
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.text = adapter.getPageTitle(position)
        }.attach()

        handleTabLayout()

        binding.toolbar.chartTitle.setOnClickListener {
            viewModel.refresh()
        }
    }

    private fun changeBackgroundWhenClicked(isClicked: Boolean) {
        if (isClicked) {
            // If the fragment has no context, the let is skipped and the background becomes null.
            binding.inputField.background = context?.let {
                ContextCompat.getDrawable(it, AssetsDrawables.focusedBackground)
            }

            // Focusing the search field switches to the second tab
            binding.tabs.getTabAt(1)?.select()
            // When fewer than two tabs exist, getTabAt returns null and only the pager change
            // applies.
            binding.pager.currentItem = 1

            visible(binding.titleView)
        } else {
            binding.inputField.background = context?.let {
                ContextCompat.getDrawable(it, AssetsDrawables.defaultBackground)
            }
        }
    }

    private fun observeActions() {
        // Tied to viewLifecycleOwner so updates stop once the view is destroyed, even while the
        // fragment lives on.
        viewModel.cards.observe(viewLifecycleOwner, ObserverAdapter() { viewState ->
            when(viewState) {
                is LabelsState -> {
                    gone(binding.toolbar.root)
                    adapter.submitLabels(viewState.labels)
                }
                is LoadingState -> visible(binding.toolbar.root)
            }
        })
    }

    private fun handleTabLayout() {
        binding.tabs.addOnTabSelectedListener(AssetTabListener(this@AssetsWithTabFragment))
    }
}
