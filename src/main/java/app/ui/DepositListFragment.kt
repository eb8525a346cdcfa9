/*
 * Hosts a paged deposit list and turns the events that DepositViewModel shares into navigation,
 * retries, closing the activity or a tutorial dialog. onCreateView inflates the binding, builds
 * the adapter and click handlers, then starts two kinds of lifecycle-bound collectors: one for
 * view-model events and two for paging. Clicks and retry buttons never act on the list directly;
 * they emit into the view model, which answers through its shared events or its paged flow.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import br.com.evlavan.components.view.dialog.GenericTutorialType
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Pages the deposit list and reacts to the events of [DepositViewModel].
 */
class DepositListFragment : BaseScreenFragment() {

    private val viewModel by viewModel<DepositViewModel>()
    private lateinit var binding: ItemLayoutBinding
    /**
     * Assigned in setupViews; observers touch it, so it must exist before they start.
     */
    private lateinit var adapter: DepositAdapter

    /*** region fragment lifecycle ***/

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ItemLayoutBinding.inflate(inflater, container, false)
        // Must run before the observers, since their collectors call adapter.retry() and read
        // adapter.loadStateFlow.
        setupViews()
        observeUiState()
        observeFlows()
        return binding.root
    }

    override fun getAnalyticsParams(): Map<String, String> {
        return mapOf(
            HiddenStrings.decodeString(24754) to HiddenStrings.decodeString(24755),
            HiddenStrings.decodeString(24756) to HiddenStrings.decodeString(24757),
        )
    }

    /*** end region fragment lifecycle ***/

    private fun observeUiState() {
        // Events are handled only while resumed; collectLatest cancels an unfinished handler when
        // a newer event arrives.
        lifecycleScope.launchWhenResumed {
            viewModel.getSharedEvents().collectLatest {
                when {
                    it is NavigateToDeposit -> {
                        // The selected deposit goes to the confirm screen as a Parcelable argument
                        // under a fixed key.
                        findNavController().navigateSafely(
                            R.id.depositConfirmFragment,
                            Bundle().apply { putParcelable(HiddenStrings.decodeString(2680), it.deposit) }
                        )
                    }
                    it == RetryLoading -> {
                        adapter.retry()
                    }
                    it == CloseScreen -> {
                        requireActivity().finish()
                    }
                    it == ShowTutorial -> {
                        // Help items built from the context are mapped to display items, wrapped
                        // as dialog inputs and shown as a child dialog tagged with the dialog
                        // class name.
                        requireContext().let {
                            StatusHelpItems.buildItems(it)
                                .map { StatusHelpFragment.Companion.toDisplayItem(it) }
                                .let { GenericTutorialType.GenericDialogInputs(it) }
                        }
                            .let { TutorialDialogs.newInstance(it) }
                            .show(
                                childFragmentManager,
                                TutorialDialogFragment::class.qualifiedName
                            )
                    }
                }
            }
        }
    }

    private fun setupViews() {
        adapter = DepositAdapter(viewModel::emitDepositSelected)
        // The footer's retry goes through the view model, so every retry path becomes a refresh
        // event.
        binding.listView.adapter = adapter
            .withLoadStateFooter(
                footer = RetryLoadStateAdapter {
                    viewModel.emitDepositRefresh()
                }
            )
        binding.loadingView.setOnButtonClick { viewModel.emitDepositRefresh() }
        // Tapping the avatar image asks the view model to navigate back.
        binding.avatarImage.setOnClickListener(::onRefreshClick)
        binding.iconImage.setOnClickListener(::onCloseClick)
    }

    private fun onRefreshClick(view: View) {
        viewModel.emitNavigateBack()
    }

    private fun onCloseClick(view: View) {
        viewModel.emitDepositCancel()
    }

    /**
     * Shows the list's load states and submits the paged deposits from
     * [viewModel] to [adapter].
     */
    private fun observeFlows() {
        lifecycleScope.launchWhenStarted {
            adapter.loadStateFlow.collectLatest { loadState ->
                val content = loadState.refresh is LoadState.NotLoading
                        && loadState.append.endOfPaginationReached
                        && adapter.itemCount == 0
                // The empty state shows only when refresh is idle, paging has ended and no items
                // exist; refresh NotLoading, end reached and itemCount 0 show it, while itemCount
                // 3 hides it.
                binding.infoBinding.root.visibility(content)
                binding.progressBar.visibility(loadState.refresh is LoadState.Loading)
                // Shown only on a refresh error; its button emits a refresh.
                binding.loadingView.visibility(loadState.refresh is LoadState.Error)
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.pagedDeposits().collectLatest {
                // submitData suspends while a generation is active; collectLatest drops it when
                // new PagingData arrives.
                adapter.submitData(it)
            }
        }
    }
}

/** Shows the view when [visible], hides it (gone) otherwise. */
private fun View.visibility(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}
