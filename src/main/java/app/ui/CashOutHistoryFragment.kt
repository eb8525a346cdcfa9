/*
 * Shows a paged history of cash-outs, loaded through CashOutListViewModel and listed by a
 * CashOutAdapter. Page requests come from onCreateView, onResume, pull-to-refresh, the retry
 * button and the scroll listener, and each one goes to viewModel.loadPage. The results observer
 * then switches between the loading, empty, content and error views. The observer and the scroll
 * listener share currentPage, loading and lastPage, so a new page is requested only when no load
 * is running and the last page was not short.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.RecyclerView
import br.com.evlavan.cashout.model.CashOutModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CashOutHistoryFragment : BaseScreenFragment(), CashOutListener {
    private val viewModel by viewModel<CashOutListViewModel>()
    /**
     * The page to request next: resume and refresh reset it to 1, the scroll listener raises it,
     * and each PageLoaded overwrites it with the page it reports.
     */
    private var currentPage: Int = 1
    private val adapter by lazy { CashOutAdapter(this) }

    // Set when the last loaded page returned fewer than 20 items
    private var lastPage = false
    /**
     * True from a Loading result until PageLoaded or FailureOnLoad arrives, so the scroll listener
     * never requests a page while another is still loading.
     */
    private var loading = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = MainLayoutBinding.inflate(inflater, container, false)
        setupViews(binding)
        setupRequestKeys(binding)
        setupViewModel(binding)
        // Page 0 is requested here, and onResume then requests page 1.
        viewModel.loadPage(0)
        return binding.root
    }

    override fun getAnalyticsParams(): Map<String, String> = mapOf(
        HiddenStrings.decodeString(2659) to HiddenStrings.decodeString(2660),
        HiddenStrings.decodeString(2661) to HiddenStrings.decodeString(2662)
    )

    override fun onResume() {
        super.onResume()
        // Each resume reloads from page 1, and a result for page 1 replaces the shown items
        // instead of adding to them.
        currentPage = 1
        loadCurrentPage()
    }

    private fun setupViews(binding: MainLayoutBinding) {
        binding.closeButton.setOnClickListener { onCloseClick(it) }
        binding.footerBinding.footerButton.setOnClickListener { onRetryClick(it) }
        binding.newCashOutButton.setOnClickListener { onFooterClick(it) }

        setupCashOutList(binding)
    }

    private fun onCloseClick(view: View) {
        onDismiss()
    }

    private fun onRetryClick(view: View) {
        viewModel.loadPage(0)
    }

    private fun onFooterClick(view: View) {
        // This screen is popped before the bank account list is shown.
        onDismiss()
        openNewCashOut()
    }

    private fun setupCashOutList(binding: MainLayoutBinding) {
        with(binding.cashOutList) {
            adapter = this@CashOutHistoryFragment.adapter
            // Loads the next page once the end of the list is reached
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // canScrollVertically(1) is false once the bottom of the list is reached; for
                    // example, after a full page 2 of 20 items, the next scroll to the end
                    // requests page 3.
                    if (!binding.cashOutList.canScrollVertically(1) && !loading && !lastPage) {
                        currentPage += 1
                        loadCurrentPage()
                    }
                }
            })
        }

        binding.swipeRefresh.setOnRefreshListener {
            currentPage = 1
            loadCurrentPage()
        }
        val color = ContextCompat.getColor(
            requireContext(),
            R.color.navy_blue
        )
        binding.swipeRefresh.setColorSchemeColors(color, color, color)
    }

    private fun setupRequestKeys(binding: MainLayoutBinding) {
        // The snackbar appears only when the result bundle holds the flag as true; a missing key
        // reads as false.
        setFragmentResultListener(HiddenStrings.decodeString(2658)) { _, bundle ->
            val isConfirmation =
                bundle.getBoolean(HiddenStrings.decodeString(3710), false)
            if (isConfirmation) {
                ActionSnackbar.create(
                    anchorView = binding.root,
                    message = getString(R.string.cash_out_conf_cancel_success)
                )?.show()
            }
        }
    }

    private fun setupViewModel(binding: MainLayoutBinding) {
        viewModel.results.observe(viewLifecycleOwner) {
            if (it is Loading) {
                binding.stateTitle.gone()
                // With fewer than 2 items, the full-screen spinner replaces the content; a longer
                // list stays visible and the spinner is hidden.
                if (adapter.itemCount < 2) {
                    binding.stateContent.gone()
                    binding.stateNotAvailable.gone()
                    binding.loading.visible()
                } else {
                    binding.loading.gone()
                }
                loading = true
            } else if (it is PageLoaded) {
                binding.swipeRefresh.isRefreshing = false
                binding.loading.hideWithAnimation()
                binding.stateNotAvailable.gone()

                // An empty page shows only the empty-state title and leaves the adapter's items
                // and the paging fields unchanged.
                if (it.page.count == 0) {
                    binding.stateContent.gone()
                    binding.stateTitle.showWithAnimation()
                } else {
                    // A first page starts the list over; a later page goes below those shown.
                    if (it.page.currentPage > 1) this.adapter.addItems(it.page.cashOuts)
                    else this.adapter.replaceItems(it.page.cashOuts)
                    // Taking the reported page number keeps the scroll listener counting on from
                    // the page that was actually loaded.
                    this.currentPage = it.page.currentPage
                    this.lastPage = it.page.cashOuts.size < 20
                    binding.stateTitle.gone()
                    binding.stateContent.showWithAnimation()
                }
                this.loading = false
            } else if (it is FailureOnLoad) {
                binding.swipeRefresh.isRefreshing = false
                binding.loading.hideWithAnimation()
                binding.stateContent.hideWithAnimation()
                binding.stateNotAvailable.showWithAnimation()
                this.loading = false
                // After the items are cleared, the next Loading finds fewer than 2 items and shows
                // the spinner again.
                adapter.clearItems()
            }
        }
    }

    override fun onCashOutConfirmed(
        cashOut: CashOutModel
    ) {
        // Opens the detail screen for the confirmed cash-out through the navigator.
        navigator.showFragmentWithTag(
            parentFragmentManager,
            CashOutDetailFragment.newInstance(cashOut),
            AppIds.aY,
            HiddenStrings.decodeString(2665),
            true
        )
    }

    private fun openNewCashOut() {
        navigator.showFragmentWithTag(
            parentFragmentManager,
            BankAccountListFragment(),
            AppIds.aY,
            HiddenStrings.decodeString(2653),
            false, true
        )
    }

    private fun loadCurrentPage() {
        viewModel.loadPage(currentPage)
    }

    override fun onDismiss() {
        parentFragmentManager.popBackStack()
    }

    companion object {
        /** The tint of a cash-out's status: the cancellable status stands out from the others. */
        fun colorForStatus(status: String): Int =
            if (status == HiddenStrings.decodeString(45666)) R.color.button_text_orange else R.color.navy_blue
    }
}
