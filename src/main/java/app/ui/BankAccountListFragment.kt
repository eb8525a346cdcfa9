/*
 * Shows the user's bank accounts in a swipe-to-refresh list and switches between loading, empty,
 * content and error views according to states published by the view model. onCreateView wires the
 * adapter and buttons, registers a fragment-result listener and starts observing both state and
 * one-off events. onResume then asks the view model to load, so the data is requested again on
 * every resume. Row taps and buttons add other fragments to the parent manager with back-stack
 * entries. Results sent back under a fixed key appear as snackbars, and the close button finishes
 * the hosting activity.
 */
package app.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import br.com.evlavan.cashout.model.BankAccountModel
import br.com.evlavan.core.views.navigator.factory.WebViewActivityFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment that lists the user's bank accounts.
 */
class BankAccountListFragment : BaseScreenFragment() {

    /**
     * Assigned in onCreateView and read by every listener and observer below; reading it before
     * the view is created throws.
     */
    private lateinit var binding: BankAccountListBinding

    /**
     * Resolved lazily through Koin on first access and scoped to this fragment, so the same
     * instance survives view recreation.
     */
    private val viewModel: WebViewViewModel by viewModel()

    override fun getAnalyticsParams(): Map<String, String> = mapOf(
        decodeString(11231) to decodeString(11232),
        decodeString(11233) to decodeString(11234),
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // setupList must run before observeState, because the state observer casts the list
        // adapter to BankAccountAdapter and the cast fails if no adapter is set yet.
        binding = BankAccountListBinding.inflate(inflater, container, false)
        setupList()
        registerResultListener()
        observeState()
        observeEvents()

        analytics.setScreen(decodeString(11237))

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than only in onCreateView makes the list reload on every resume, for
        // example after returning from the web activity opened by observeEvents.
        loadAccounts()
    }

    private fun registerResultListener() {
        // The fragment-result API keeps one listener per key, so registering again on each view
        // creation replaces the earlier one; callbacks are delivered only while this fragment is
        // at least started.
        setFragmentResultListener(decodeString(11225)) { _, bundle ->
            val actionType = bundle.getString(decodeString(45582), decodeString(45583))
            when (actionType) {
                decodeString(45587) -> {
                    // create may return null, in which case no snackbar is shown.
                    ActionSnackbar.create(
                        anchorView = binding.root,
                        message = getString(CashOutStrings.c),
                        subtitle = getString(CashOutStrings.m),
                    )?.show()
                }
                decodeString(45589) -> {
                    ActionSnackbar.create(
                        anchorView = binding.root,
                        message = getString(CashOutStrings.bd),
                        subtitle = getString(CashOutStrings.aJ),
                    )?.show()
                }
                decodeString(45588) -> {
                    ActionSnackbar.create(
                        anchorView = binding.root,
                        message = getString(CashOutStrings.bb),
                        subtitle = getString(CashOutStrings.bg),
                    )?.show()
                }
            }
        }
    }

    private fun setupList() {
        // Edit reuses openAccountDetail with the tapped row's model, while the new-account and
        // add-account buttons call it with no model.
        binding.accountsList.adapter = BankAccountAdapter(
            onSelectBankAccountClick = ::showAccountSheet,
            onEditBankAccountClick = ::openAccountDetail,
            onMeuBankAccountClick = ::showErrorDialog,
        )
        binding.swipeRefresh.apply {
            setOnRefreshListener(::onSwipeRefresh)
            // Passing the same color three times gives the refresh spinner a single-color cycle.
            val primary = ContextCompat.getColor(requireContext(), ColorRes2.D)
            setColorSchemeColors(primary, primary, primary)
        }
        binding.errorLayout.retryButton.setOnClickListener(::onRetryClick)
        binding.closeButton.setOnClickListener(::onCloseClick)
        binding.actionButton.setOnClickListener(::onActionClick)
        binding.newAccountButton.setOnClickListener(::onNewAccountClick)
        binding.filterButton.setOnClickListener(::onFilterClick)
        binding.addAccountButton.setOnClickListener(::onAddAccountClick)
        binding.helpButton.setOnClickListener(::onHelpClick)
    }

    private fun onSwipeRefresh() {
        loadAccounts()
    }

    private fun onRetryClick(view: View) {
        loadAccounts()
    }

    private fun onCloseClick(view: View) {
        onEvent()
    }

    private fun onActionClick(view: View) {
        viewModel.openCashoutHelp()
    }

    private fun onNewAccountClick(view: View) {
        openAccountDetail()
    }

    private fun onFilterClick(view: View) {
        updateFilterStyle()
    }

    private fun onAddAccountClick(view: View) {
        openAccountDetail()
    }

    private fun onHelpClick(view: View) {
        openHelpScreen()
    }

    private fun observeState() {
        viewModel.pendingActions.observe(viewLifecycleOwner) { state ->
            when (state) {
                is BankAccountsState -> {
                    // The swipe spinner and the full loader are both cleared before choosing
                    // between the empty view and the list, so neither stays visible once data
                    // arrives.
                    binding.swipeRefresh.isRefreshing = false
                    binding.loadingIndicator.hideWithAnimation()
                    binding.errorState.gone()

                    val banks = state.banks
                    if (banks.isEmpty()) {
                        binding.accountsContent.gone()
                        binding.emptyState.showWithAnimation()
                    } else {
                        val adapter = binding.accountsList.adapter as BankAccountAdapter
                        adapter.setAccounts(banks)
                        binding.emptyState.gone()
                        binding.accountsContent.showWithAnimation()
                    }
                }

                is BankAccountsError -> {
                    // The content is hidden so that the error view replaces the list regardless of
                    // what was loaded before.
                    binding.swipeRefresh.isRefreshing = false
                    binding.loadingIndicator.hideWithAnimation()
                    binding.accountsContent.hideWithAnimation()
                    binding.errorState.showWithAnimation()
                }

                is BankAccountsLoading -> {
                    binding.emptyState.gone()
                    val adapter = binding.accountsList.adapter as BankAccountAdapter
                    // With 0 or 1 rows in the adapter, the content and error views give way to the
                    // full loader; with 2 or more, the existing rows stay visible and the full
                    // loader is hidden.
                    if (adapter.itemCount < 2) {
                        binding.accountsContent.gone()
                        binding.errorState.gone()
                        binding.loadingIndicator.visible()
                    } else {
                        binding.loadingIndicator.gone()
                    }
                }
            }
        }
    }

    private fun loadAccounts() {
        // The result does not come back from this call; it reaches observeState through
        // pendingActions.
        viewModel.observeStatus()
    }

    private fun observeEvents() {
        // Only WebRoute events are handled, and any other event type is consumed without effect.
        viewModel.events
            .onEach { event ->
                when (event) {
                    is WebRoute -> {
                        // Opens the web screen with the URL carried by the event. Collection is
                        // tied to the view's lifecycle scope.
                        navigator.startActivityForClass(
                            requireActivity(),
                            WebViewActivityFactory::class,
                        ) {
                            putExtra(decodeString(47478), decodeString(47479))
                            putExtra(decodeString(47480), event.url)
                        }
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun updateFilterStyle() {
        val adapter = binding.accountsList.adapter as BankAccountAdapter
        // toggleSelectionEnabled flips the adapter's mode and returns the new value, so the button
        // styling follows the adapter instead of a separate flag kept here.
        val isEnabled = adapter.toggleSelectionEnabled()
        if (isEnabled) {
            binding.filterButton.setBackgroundResource(BankAccountDrawables.f)
            val color = ContextCompat.getColor(requireContext(), ColorRes.K)
            binding.filterLabel.setTextColor(color)
            binding.filterIcon.imageTintList = ColorStateList.valueOf(color)
        } else {
            val color = ContextCompat.getColor(requireContext(), ColorRes.S)
            binding.filterButton.setBackgroundResource(BankAccountDrawables.h)
            binding.filterIcon.imageTintList = ColorStateList.valueOf(color)
            binding.filterLabel.setTextColor(color)
        }
    }

    private fun showAccountSheet(model: BankAccountModel, isDefault: Boolean) {
        val sheet = ManageBankAccountFragment.newInstance(model, isDefault)
        // The sheet is added with a back-stack entry and animation, so Back removes it and returns
        // to this list.
        navigator.addFragmentWithFlags(
            parentFragmentManager,
            sheet,
            AppIds.aY,
            decodeString(11208),
            addToBackStack = true,
            animate = true,
        )
    }

    /**
     * A null model, the default, is what the new-account and add-account buttons pass, and the
     * edit callback passes the tapped account instead.
     */
    private fun openAccountDetail(model: BankAccountModel? = null) {
        val fragment = BankAccountFragmentFactory.newInstance(model)
        navigator.addFragment(
            parentFragmentManager,
            fragment,
            AppIds.aY,
            decodeString(11214),
            true,
        )
    }

    private fun openHelpScreen() {
        // The help button leads here. It adds CashOutHistoryFragment to the same container and
        // back stack as the other screens.
        navigator.addFragment(
            parentFragmentManager,
            CashOutHistoryFragment(),
            AppIds.aY,
            decodeString(11211),
            true,
        )
    }

    private fun showErrorDialog() {
        // This runs when the adapter reports a tap through onMeuBankAccountClick. Unlike the
        // result snackbars, its subtitle comes from decodeString instead of a string resource.
        ActionSnackbar.create(
            anchorView = binding.root,
            message = getString(CashOutStrings.am),
            subtitle = decodeString(11230),
        )?.show()
    }

    override fun onEvent() {
        // Finishing the activity closes this screen together with any fragments stacked above it
        // in the same activity.
        requireActivity().finish()
    }
}
