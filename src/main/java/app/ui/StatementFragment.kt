/*
 * Shows a paged statement list backed by StatementsViewModel. onCreateView wires the RecyclerView,
 * pull-to-refresh and an observer on the view model's state, then triggers a refresh. Each
 * incoming state toggles the toolbar loader, empty container, refresher and title. The
 * isInitialState flag decides whether a StatementItemList replaces or appends adapter rows, and
 * pull-to-refresh and onFailure set it back to true before reloading. The loading and
 * pendingRefresh flags and the view model are exposed through public getters, and the fragment
 * itself is passed to InfiniteScrollListener.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import br.com.evlavan.core.views.navigator.factory.StatementFragmentFactory
import br.com.evlavan.statement.view.FilterBottomSheetFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import draviro.annotations.DraviRoDeclaration
import draviro.annotations.DraviRoMethod

@DraviRoDeclaration(factory = StatementFragmentFactory::class)
class StatementFragment : BaseScreenFragment(), SignupCallback {
    private lateinit var binding: ListLayoutBinding
    /**
     * Set and cleared only by setLoadingState; read through isLoading.
     */
    private var loading = false
    /**
     * Becomes true when a StatementsEmpty state arrives; pull-to-refresh and onFailure clear it
     * before reloading.
     */
    private var pendingRefresh = false
    /**
     * When true, the next StatementItemList replaces the adapter contents instead of appending, and
     * loading hides the whole list.
     */
    private var isInitialState = true

    private val statementViewModel: StatementsViewModel by viewModel()
    /**
     * Created lazily on first access in setupRecyclerView and kept for the fragment's lifetime, so
     * it survives view recreation.
     */
    private val adapter: TransactionAdapter by lazy {
        TransactionAdapter(this, session)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListLayoutBinding.inflate(inflater, container, false)
        // Because the adapter outlives the view, resetting here makes the first StatementItemList
        // after a recreated view replace the old rows rather than append to them.
        isInitialState = true
        setupClickListeners()
        setupObservers()
        statementViewModel.refresh()
        return binding.root
    }

    private fun setupClickListeners() {
        setupRecyclerView()
        binding.errorText.setOnClickListener { binding.list.smoothScrollToPosition(0) }
        binding.icon.setOnClickListener { statementViewModel.showLoading() }
    }

    private fun setupRecyclerView() {
        binding.list.adapter = adapter
        binding.list.addOnScrollListener(InfiniteScrollListener(binding, this))
        binding.refresher.setOnRefreshListener { onPullToRefresh() }
        // Passing one colour three times keeps every step of the refresh spinner in
        // refresh_indicator.
        val color = ContextCompat.getColor(requireContext(), R.color.refresh_indicator)
        binding.refresher.setColorSchemeColors(color, color, color)
    }

    private fun onPullToRefresh() {
        isInitialState = true
        pendingRefresh = false
        loadStatements()
    }

    private fun setupObservers() {
        statementViewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is StatementsLoadFailed -> setLoadingState(true)
                is Fallback -> showFilterSheet()
                is EmptyState12 -> {
                    setLoadingState(false)
                    binding.container.gone()
                    binding.refresher.visible()
                    binding.title.visible()
                    adapter.showLoadingItem()
                }
                is StatementItemList -> {
                    setLoadingState(false)
                    binding.container.gone()
                    // For example, with 20 rows shown, a pull-to-refresh followed by a 10-item
                    // page leaves 10 rows; the next 10-item page appends, giving 20.
                    if (isInitialState) {
                        isInitialState = false
                        adapter.setItems(it.items)
                    } else {
                        adapter.appendItems(it.items)
                    }
                    // Both views fade to full opacity over 200 ms; the animator starts on its own,
                    // and ShowOnAnimationEnd receives the view for when it finishes.
                    binding.refresher.createFadeAnimator()
                    binding.title.createFadeAnimator()
                }
                is StatementsEmpty -> {
                    pendingRefresh = true
                    setLoadingState(false)
                    // Only an empty first page shows the empty container; an empty later page just
                    // drops the loading footer and keeps the existing rows.
                    if (isInitialState) {
                        binding.container.visible()
                        binding.refresher.gone()
                        binding.title.invisible()
                    }
                    adapter.removeLoadingItem()
                }
            }
        }
    }

    fun isLoading() = loading

    fun isPendingRefresh() = pendingRefresh

    fun peekStatementViewModel() = statementViewModel

    private fun setLoadingState(loading: Boolean) {
        if (loading) {
            this.loading = true
            // The full-screen loader appears only before the first page arrives; later loads only
            // set the flag.
            if (isInitialState) {
                binding.container.gone()
                binding.refresher.gone()
                binding.title.invisible()
                binding.toolbar.visible()
                binding.toolbar.startLoading()
            }
        } else {
            // Clearing always stops and hides the toolbar loader and ends the swipe spinner,
            // whatever state triggered it.
            binding.toolbar.stopLoading()
            binding.toolbar.gone()
            binding.refresher.isRefreshing = false
            this.loading = false
        }
    }

    override fun getAnalyticsParams(): Map<String, String> = mapOf(
        HiddenStrings.decodeString(19870) to HiddenStrings.decodeString(19871),
        HiddenStrings.decodeString(19872) to HiddenStrings.decodeString(19873)
    )

    override fun loadStatements(timestamp: Long?) {
        statementViewModel.load(lastId = timestamp)
    }

    override fun onFailure(
        option: String,
        message: String
    ) {
        // A repeat of the view model's current cursor is ignored; otherwise the title is set from
        // message, using the default title when it is empty, and the list restarts from scratch
        // with the new option.
        if (option != statementViewModel.cursor) {
            binding.container.gone()
            binding.refresher.gone()
            binding.title.invisible()
            binding.title.text = if (message.isEmpty()) getString(R.string.statement_title_default) else getString(R.string.statement_title_filtered, message)
            isInitialState = true
            pendingRefresh = false
            statementViewModel.load(option)
        }
    }

    private fun showFilterSheet() =
        FilterBottomSheetFragment().show(childFragmentManager, HiddenStrings.decodeString(19863))

    private fun View.createFadeAnimator(): ViewPropertyAnimator =
        animate()
            .alpha(1f)
            .setDuration(200L)
            .setListener(ShowOnAnimationEnd(this))

    companion object {
        // Delegates to FragmentFactory2; the bundle may be null.
        @DraviRoMethod
        @JvmStatic
        fun newInstance(bundle: Bundle?): Fragment = FragmentFactory2.newInstance(bundle)
    }
}
