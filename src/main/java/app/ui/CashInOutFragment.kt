/*
 * Renders a screen of four cards (deposit, balance, wallet-in, withdraw) plus deposit info and
 * history buttons, and keeps them in step with DepositWithdrawViewModel. onViewCreated first sets
 * static texts, icons and click handlers, then launches four flow collectors on the view lifecycle
 * scope, and only then calls start on the view model; pull-to-refresh calls start again.
 * sheetEvents decides which cards show, transactionState drives the balance card, uiState drives
 * the deposit card and its click target, and navigationEvents opens a web view for OpenUrl. Some
 * clicks open an activity directly through the navigator, while others hand the decision to the
 * view model.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import br.com.evlavan.core.views.navigator.factory.CashInOutFragmentFactory
import br.com.evlavan.core.views.navigator.factory.CashOutActivityFactory
import br.com.evlavan.core.views.navigator.factory.DepositActivityFactory
import br.com.evlavan.core.views.navigator.factory.DepositHistoryActivityFactory
import br.com.evlavan.core.views.navigator.factory.WalletInActivityFactory
import br.com.evlavan.core.views.navigator.factory.WebViewActivityFactory
import br.com.evlavan.model.analytics.Category
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.HiddenStrings
import draviro.annotations.DraviRoDeclaration
import draviro.annotations.DraviRoMethod

@DraviRoDeclaration(factory = CashInOutFragmentFactory::class)
class CashInOutFragment : BaseScreenFragment() {

    /**
     * Resolved lazily through Koin on first access, which here is the first collector launched in
     * onViewCreated.
     */
    private val viewModel: DepositWithdrawViewModel by viewModel()

    /**
     * Assigned in onCreateView, so every method that reads it must run after that, as
     * onViewCreated and the collectors do.
     */
    private lateinit var binding: CashInOutBinding

    /**
     * A single-entry map keyed by the platform category; the value is a fixed decoded string.
     */
    override fun getAnalyticsParams(): Map<String, String> = mapOf(Category.PLATFORM.value to HiddenStrings.decodeString(8075))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        CashInOutBinding.inflate(inflater, container, false).also { binding = it }.root

    /**
     * Order matters: views are bound and all four collectors are launched before start, so the
     * collectors are already in place when the view model begins loading.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bindViews()
        observeCardVisibility()
        observeBalance()
        observeDeposits()
        observeNavigation()
        viewModel.start()
    }

    /**
     * Sets only what never changes with state; the deposit card's click listener is left to
     * observeDeposits because it depends on the loaded state.
     */
    private fun CashInOutBinding.bindViews() {
        depositCard.description.setText(StringIds.depositamoney)
        depositCard.badge.setImageResource(ThemeIds.deposit)

        balanceCard.description.setText(StringIds.wallet_view_title)
        balanceCard.badge.setImageResource(ThemeIds.walletIn)
        balanceCard.root.setOnClickListener {
            navigator.startActivityForClass(requireActivity(), CashOutActivityFactory::class)
        }

        walletInCard.description.setText(StringIds.iconWalletIn)
        walletInCard.title.setText(StringIds.iconWalletIn2)
        walletInCard.badge.setImageResource(ThemeIds.transfer)
        walletInCard.root.setOnClickListener {
            navigator.startActivityForClass(requireActivity(), WalletInActivityFactory::class)
        }

        withdrawCard.description.setText(StringIds.withdrawbrl)
        withdrawCard.title.setText(StringIds.cw_error)
        withdrawCard.subtitle.setText(StringIds.error_deposit_disabled)
        // The withdraw subtitle is forced visible here, while the other cards leave their subtitle
        // as the layout sets it.
        withdrawCard.subtitle.visible()
        withdrawCard.badge.setImageResource(ThemeIds.withdrawalIcon)
        withdrawCard.root.setOnClickListener { viewModel.openWithdrawCrypto() }

        // A refresh restarts the whole load; the spinner is cleared by whichever of the balance or
        // deposit flows emits next, not by a dedicated completion signal.
        swipeRefresh.setOnRefreshListener { viewModel.start() }
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), ColorIds.PRIMARY))

        depositInfoButton.setOnClickListener { viewModel.openDepositInfo() }

        depositHistoryButton.setOnClickListener {
            navigator.startActivityForClass(requireActivity(), DepositHistoryActivityFactory::class)
        }
    }

    /**
     * Each emission recomputes all four card visibilities, so the latest event fully defines which
     * cards are shown.
     */
    private fun observeCardVisibility() {
        viewModel.sheetEvents.onEach {
            binding.balanceCard.root.visibleIf(it.balanceVisible())
            binding.depositCard.root.visibleIf(it.depositVisible())

            // The wallet-in status label changes in step with the card, showing one of two texts
            // depending on whether the card is visible.
            if (it.walletInVisible()) {
                binding.walletInCard.root.visible()
                binding.walletInStatus.text = getString(StringIds.description_wallet_in_2)
            } else {
                binding.walletInCard.root.gone()
                binding.walletInStatus.text = getString(StringIds.navigation_wallet_in_2)
            }

            binding.withdrawCard.root.visibleIf(it.withdrawVisible())
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Every collector is tied to the view lifecycle scope, so it is cancelled when the view is
     * destroyed and launched again on the next onViewCreated.
     */
    private fun observeBalance() {
        viewModel.transactionState.onEach {
            // Cleared on every state, including loading, so the pull-to-refresh spinner stops as
            // soon as this flow emits anything.
            binding.swipeRefresh.isRefreshing = false
            if (it is DepositBalanceLoading) {
                binding.balanceCard.indicator.visible()
                binding.balanceCard.indicator.start()
                // INVISIBLE rather than GONE keeps the title's space, so the card does not change
                // size while the indicator spins.
                binding.balanceCard.title.invisible()
            } else if (it is BalanceLoadFailed) {
                binding.balanceCard.indicator.stop()
                binding.balanceCard.indicator.invisible()
                binding.balanceCard.title.visible()
                // On failure the same format string as the loaded case is filled with a decoded
                // prefix joined to the deposit section title instead of an amount.
                binding.balanceCard.title.text = getString(
                    StringIds.cw_manage_card,
                    "${HiddenStrings.decodeString(19907)}${getString(StringIds.deposit_section_title)}"
                )
            } else if (it is BalanceLoaded) {
                binding.balanceCard.indicator.stop()
                binding.balanceCard.indicator.invisible()
                binding.balanceCard.title.visible()
                // The available BRL amount is formatted as currency, for example a balance of 12.5
                // passes through formatCurrencyDouble before filling the placeholder.
                binding.balanceCard.title.text = getString(
                    StringIds.cw_manage_card,
                    formatCurrencyDouble(it.balanceData.brl.available)
                )
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Clears the same refresh spinner as observeBalance, so either flow emitting stops it.
     */
    private fun observeDeposits() {
        viewModel.uiState.onEach {
            binding.swipeRefresh.isRefreshing = false
            if (it is DepositWithdrawLoading) {
                binding.depositCard.indicator.visible()
                binding.depositCard.indicator.start()
                binding.depositCard.title.invisible()
            } else if (it is GoldStatusFailed) {
                binding.depositCard.indicator.invisible()
                binding.depositCard.indicator.stop()
                binding.depositCard.title.visible()
                binding.depositCard.title.setText(StringIds.manage_card)
            } else if (it is NoBalanceState) {
                binding.depositCard.indicator.invisible()
                binding.depositCard.indicator.stop()
                binding.depositCard.title.visible()
                binding.depositCard.title.setText(StringIds.free_portuguese)
                // The deposit card becomes clickable only in the NoBalanceState and GoldTierState
                // branches; before either has been received it has no listener, and once set the
                // listener stays through later loading or failure states.
                binding.depositCard.root.setOnClickListener {
                    navigator.startActivityForClass(requireActivity(), DepositActivityFactory::class)
                }
            } else if (it is GoldTierState) {
                binding.depositCard.indicator.stop()
                binding.depositCard.indicator.invisible()
                binding.depositCard.title.visible()
                // When isGoldTier is true the silver_tier text is shown, otherwise manage_card,
                // the same text the failure branch uses.
                binding.depositCard.title.text =
                    if (it.isGoldTier) getString(StringIds.silver_tier) else getString(StringIds.manage_card)
                binding.depositCard.root.setOnClickListener {
                    navigator.startActivityForClass(requireActivity(), DepositActivityFactory::class)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeNavigation() {
        viewModel.navigationEvents.onEach {
            // Only OpenUrl is handled. Other navigation events are ignored here.
            if (it is OpenUrl) {
                // Inside callback, `it` still refers to the OpenUrl event, so its url is passed as
                // the second extra alongside a fixed decoded key and value pair.
                navigator.startActivityForClass(
                    requireActivity(),
                    WebViewActivityFactory::class,
                    callback = {
                        putExtra(HiddenStrings.decodeString(35420), HiddenStrings.decodeString(35421))
                        putExtra(HiddenStrings.decodeString(35422), it.url)
                    })
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object {
        // Entry point used by the generated fragment factory
        @JvmStatic
        @DraviRoMethod
        fun newInstance(bundle: Bundle?): Fragment = CashInOutFragment().apply { arguments = bundle }
    }
}

/** Shows the view when [visible], hides it (gone) otherwise. */
private fun View.visibleIf(visible: Boolean) {
    // GONE removes the view from layout, unlike the INVISIBLE used for loading titles, so hidden
    // cards free their space.
    visibility = if (visible) View.VISIBLE else View.GONE
}
