/*
 * Runs a market-order panel for one asset. The arguments supply the asset and a side flag, and
 * onCreateView sets up the input field and buttons for that side. Observers then turn view-model
 * events into UI changes, bottom sheets and analytics. The fragment-scoped TradePanelViewModel
 * owns the order flow and answers through resultEvent and orderResultEvent. The activity-scoped
 * TradingPanelViewModel2 supplies account info and price config and is told when an order
 * succeeds. A terms screen started for a result can finish a submission by handing back a terms
 * id.
 */
package app.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import br.com.evlavan.components.view.simpleBottomSheet.SimpleBottomSheetType
import br.com.evlavan.model.account.AccountInfo
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import br.com.evlavan.model.asset.AssetData
import br.com.evlavan.model.order.Order
import br.com.evlavan.model.order.OrderResponseData
import br.com.evlavan.shared.term.domain.model.TermConfig
import br.com.evlavan.wallet.pro.model.OrderConfirmation
import org.koin.androidx.viewmodel.ext.android.viewModel

class TradePanelFragment : BaseScreenFragment(), OrderConfirmationListener, BottomSheetActionListener {

    private lateinit var binding: PlayerControlsBinding
    /**
     * Scoped to the host activity, so its account and balance state is shared with other fragments
     * of that activity and outlives this view.
     */
    private val activityViewModel by activityViewModels<TradingPanelViewModel2>()
    /**
     * Scoped to this fragment, so it holds the order state for this panel only.
     */
    private val tradeViewModel by viewModel<TradePanelViewModel>()

    /**
     * Created in onCreateView for each new binding, so the watcher reads the current infoPanel.
     * Touching it before onCreateView would throw. It is attached only on the isBuyTab == false
     * path.
     */
    private lateinit var amountWatcher: DecimalTextWatcher
    /**
     * Attached only when the side flag is true, and formats the field with two fraction digits.
     */
    private lateinit var decimalWatcher: CurrencyTextWatcher

    /**
     * Registered as a property because AndroidX requires launchers to be registered before the
     * fragment is created. Any result other than RESULT_OK is ignored, so backing out of the terms
     * screen submits nothing.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing extra falls back to a fixed default id, so submitOrder always receives a
            // non-null terms id.
            val termsId = result.data?.getStringExtra(StringTable.decodeString(21982)) ?: StringTable.decodeString(21983)
            tradeViewModel.submitOrder(binding.infoPanel.text.toString(), termsId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before updateAssetState, because the watchers and click
        // listeners all read it.
        binding = PlayerControlsBinding.inflate(inflater, container, false)
        // Both watchers are built around this binding's infoPanel, so a recreated view gets fresh
        // watchers instead of ones tied to the destroyed view.
        amountWatcher = DecimalTextWatcher(binding.infoPanel as EditText, ::setInputText)
        decimalWatcher = CurrencyTextWatcher(binding.infoPanel as EditText, NumberFormatPrecision.NUMBER_FORMAT_WITH_TWO_FRACTIONS)
        // The second flag is read as isBuyTab and the first as fromCampaign, matching the keys
        // written in newInstance.
        val isBuyTab = requireArguments().getSecondFlag()
        val assetData = requireArguments().getAssetData()
        val fromCampaign = requireArguments().getFirstFlag()
        // The view model learns the asset and side before any observer attaches, so the first
        // events it emits already reflect them.
        tradeViewModel.setAssetAndSide(isBuyTab, assetData)
        updateAssetState(assetData, isBuyTab)
        // Every observer here uses viewLifecycleOwner, so each is removed when the view is
        // destroyed and registered again on the next onCreateView.
        observeEvents()
        observeOrderResult(assetData, isBuyTab, fromCampaign)
        observeAccount(activityViewModel.accountInfo)
        observeSideEffects(activityViewModel.balanceState)
        observeAccountInfo()
        return binding.root
    }

    private fun updateAssetState(assetData: AssetData, isBuyTab: Boolean) {
        // A true flag runs showSellMode and a false flag runs bindAssetInput. Each path attaches
        // exactly one watcher to infoPanel, so the field never carries both.
        if (isBuyTab) showSellMode() else bindAssetInput(assetData)
        bindClickListeners(isBuyTab, assetData)
    }

    private fun bindAssetInput(assetData: AssetData) {
        with(binding) {
            detailText.setText(TradeOrderStrings.cs)
            statusText.visible()
            statusText.text = assetData.symbol
            infoPanel.tag = StringTable.decodeString(21995)
            actionButton.setText(TradeOrderStrings.x)
            actionButton.setBackgroundResource(DrawableRes.y)
            infoPanel.setText(getString(TradeOrderStrings.br))
            infoPanel.addTextChangedListener(amountWatcher)
            // The right padding is 36 dp against 8 dp on the other sides, leaving extra room at
            // the end of the field.
            val padding = dpToPxFloat(requireContext(), 8f)
            val paddingRight = dpToPxFloat(requireContext(), 36f)
            infoPanel.setPadding(padding, padding, paddingRight, padding)
        }
    }

    /**
     * Used as the DecimalTextWatcher callback; it moves the cursor to the end so typing continues
     * after the replaced text.
     */
    private fun setInputText(text: String) {
        with(binding.infoPanel) {
            setText(text)
            setSelection(text.length)
        }
    }

    private fun showSellMode() {
        with(binding) {
            detailText.setText(TradeOrderStrings.bq)
            statusText.gone()
            statusText.text = StringTable.decodeString(21992)
            // This path takes the tag from a string resource, while bindAssetInput uses a fixed
            // table string.
            infoPanel.tag = getString(StringIds.aU)
            actionButton.setText(TradeOrderStrings.aI)
            actionButton.setBackgroundResource(DrawableRes.aG)
            infoPanel.addTextChangedListener(decimalWatcher)
            // Turning off long clicks removes the long-press text selection menu on this field.
            infoPanel.isLongClickable = false
        }
    }

    private fun observeEvents() {
        // Unrecognised event types fall through to Unit and change nothing.
        tradeViewModel.resultEvent.observe(
            viewLifecycleOwner,
            Observer { event ->
                when (event) {
                    is TradeAmountUpdate -> applyAmountUpdate(event)
                    is EmptyState39 -> showNoBalanceSheet()
                    is ShowQuickBuySheet -> showQuickBuySheet()
                    is ShowQuickSellSheet -> showQuickSellSheet()
                    is ResetInputState -> resetInputState()
                    is TradeOrderDraft -> showOrderConfirmation(event)
                    is TradeOrderState -> updateBalanceSummary(event)
                    is ExternalLinkEvent -> openExternalLink(event)
                    is TermsLaunchRequest -> launchTermsScreen(event)
                    else -> Unit
                }
            }
        )
    }

    private fun applyAmountUpdate(event: TradeAmountUpdate) {
        with(binding) {
            infoPanel.setText(event.value)
            // applyAmountUpdate, resetInputState and showOrderConfirmation all start with the same
            // tint reset and hide the footer.
            infoPanel.updateTint(false)
            footerText.invisible()
        }
    }

    private fun showNoBalanceSheet() {
        navigator.showBottomSheet(
            childFragmentManager,
            SimpleBottomSheetDialog.Companion.newInstance(SimpleBottomSheetType.NoBalance())
        )
    }

    private fun showQuickBuySheet() {
        navigator.showBottomSheet(
            childFragmentManager,
            SimpleBottomSheetDialog.Companion.newInstance(SimpleBottomSheetType.QuickBuyTradeInfo())
        )
    }

    private fun showQuickSellSheet() {
        navigator.showBottomSheet(
            childFragmentManager,
            SimpleBottomSheetDialog.Companion.newInstance(SimpleBottomSheetType.QuickSellTradeInfo())
        )
    }

    private fun resetInputState() {
        with(binding) {
            infoPanel.updateTint(false)
            footerText.invisible()
        }
    }

    private fun showOrderConfirmation(event: TradeOrderDraft) {
        with(binding) {
            infoPanel.updateTint(false)
            footerText.invisible()
        }
        // The constructor arguments are positional, so their order must match the
        // MarketOrderConfirmation declaration.
        val confirmation = OrderConfirmation.MarketOrderConfirmation(
            event.type,
            event.symbol,
            event.pair,
            event.title,
            event.isBuyTab,
            event.quantity,
            event.price,
            event.total,
            event.customTerm,
            event.url
        )
        navigator.showBottomSheet(
            childFragmentManager,
            OrderConfirmationFragmentFactory.newInstance(confirmation)
        )
    }

    private fun launchTermsScreen(event: TermsLaunchRequest) {
        val termsConfig = TermConfig(
            event.termsKey,
            event.termsType,
            event.termsUrl
        )
        // Started through resultLauncher, so a RESULT_OK from the terms screen completes the
        // submission in that launcher's callback.
        resultLauncher.launch(TermsNavigator.createIntent(requireContext(), termsConfig))
    }

    private fun updateBalanceSummary(event: TradeOrderState) {
        // A true flag shows formatDecimal(value). A false flag joins currency.available, a
        // separator and the symbol. With a null currency, Kotlin string concatenation makes that
        // text start with the literal "null".
        binding.subtitleText.text = if (event.isBuyTab) {
            formatDecimal(event.value)
        } else {
            event.currency?.available + StringTable.decodeString(22009) + event.symbol
        }
        binding.footerText.text = if (event.isBuyTab) {
            getString(TradeOrderStrings.cv)
        } else {
            getString(TradeOrderStrings.u)
        }
    }

    private fun openExternalLink(event: ExternalLinkEvent) {
        BrowserLauncher.openUrl(requireActivity(), event.url)
    }

    private fun observeOrderResult(assetData: AssetData, isBuyTab: Boolean, fromCampaign: Boolean) {
        tradeViewModel.orderResultEvent.observe(
            viewLifecycleOwner,
            Observer { result ->
                when (result.status) {
                    // Loading hides the action button, so it cannot be tapped again until success
                    // or error makes it visible.
                    ResultStatus.LOADING -> showLoading()
                    ResultStatus.SUCCESS -> showOrderSuccess(assetData, isBuyTab, fromCampaign, result.data?.order)
                    // Both error statuses share one handler; any other status is ignored.
                    ResultStatus.ERROR, ResultStatus.NETWORK_ERROR -> showOrderError(result, isBuyTab)
                    else -> Unit
                }
            }
        )
    }

    private fun showLoading() {
        binding.actionButton.gone()
        binding.progressBar.visible()
    }

    private fun showOrderSuccess(
        assetData: AssetData,
        isBuyTab: Boolean,
        fromCampaign: Boolean,
        order: Order?
    ) {
        with(binding) {
            progressBar.gone()
            actionButton.visible()
            infoPanel.setText(StringTable.decodeString(22022))
        }
        // The analytics event name and category both follow the side flag, and the asset name is
        // appended to the screen-view label.
        val eventName = if (isBuyTab) AnalyticsEventName.TRADE_IN.value else AnalyticsEventName.TRADE_OUT.value
        analytics.logProperties(eventName)
        val category = if (isBuyTab) {
            Category.PLATFORM_TRADING_PANEL_CLASSIC_BUY_MARKET_ORDER
        } else {
            Category.PLATFORM_TRADING_PANEL_CLASSIC_SELL_MARKET_ORDER
        }
        analytics.trackEvent(Action.SCREEN_VIEW, category, StringTable.decodeString(22023) + assetData.name)
        if (isBuyTab) {
            SnackbarFactory.create(
                binding.root,
                getString(TradeOrderStrings.bt),
                getString(TradeOrderStrings.aQ)
            )?.show()
        } else {
            SnackbarFactory.create(
                binding.root,
                getString(TradeOrderStrings.bt),
                getString(TradeOrderStrings.aQ)
            )?.show()
        }
        // The activity view model is told about the order last, after the UI reset and analytics.
        // The order may be null when the response carried no data.
        activityViewModel.onOrderPlaced(
            isBuyTab,
            LayoutStyle.CLASSIC,
            assetData,
            order,
            StringTable.decodeString(22026)
        )
    }

    private fun showOrderError(result: Resource<OrderResponseData>, isBuyTab: Boolean) {
        binding.actionButton.visible()
        binding.progressBar.gone()
        // When result.error is null, the shown message is the text "null", because toString is
        // called on the nullable value.
        SnackbarFactory2.show(binding.root, result.error?.localizedMessage.toString())?.show()
        analytics.trackEvent(
            if (isBuyTab) Action.BUY else Action.SELL,
            Category.TRADE,
            result.error?.message ?: StringTable.decodeString(22015)
        )
    }

    private fun observeAccountInfo() {
        tradeViewModel.accountInfoLiveData.observe(
            viewLifecycleOwner,
            Observer { resource ->
                // Branches follow the declaration order of the status enum
                when (resource.status.ordinal) {
                    // Ordinal 3 shows loading placeholders. Both side panels share one drawable
                    // instance, the controls are hidden and the action button is disabled.
                    3 -> {
                        val background = ContextCompat.getDrawable(requireContext(), DrawableRes.aL)
                        binding.leftPanel.background = background
                        binding.leftPanel.startLoading()
                        binding.leftPanel.visible()
                        binding.rightPanel.background = background
                        binding.rightPanel.startLoading()
                        binding.rightPanel.visible()
                        binding.controlsGroup.invisible()
                        binding.actionButton.isEnabled = false
                    }
                    // Ordinal 0 reverses the loading branch: the backgrounds are cleared, loading
                    // stops, the panels go away and the controls return with the button enabled.
                    0 -> {
                        binding.titleText.visible()
                        binding.subtitleText.visible()
                        binding.leftPanel.background = null
                        binding.leftPanel.stopLoading()
                        binding.leftPanel.gone()
                        binding.rightPanel.background = null
                        binding.rightPanel.stopLoading()
                        binding.rightPanel.gone()
                        binding.controlsGroup.visible()
                        binding.actionButton.isEnabled = true
                    }
                    // Ordinals 1 and 2 only disable the action button and leave the panels in
                    // whatever state they were in.
                    1, 2 -> {
                        binding.actionButton.isEnabled = false
                    }
                    else -> Unit
                }
            }
        )
    }

    private fun observeAccount(data: LiveData<Resource<AccountInfo>>) {
        data.observe(
            viewLifecycleOwner,
            Observer { resource ->
                if (resource.status == ResultStatus.SUCCESS) {
                    // Only SUCCESS is forwarded, and null data becomes an AccountInfo with an
                    // empty map, so the view model always gets a non-null value.
                    tradeViewModel.onAccountInfoLoaded(resource.data ?: AccountInfo(HashMap()))
                }
            }
        )
    }

    private fun observeSideEffects(data: LiveData<BalanceState2>) {
        data.observe(
            viewLifecycleOwner,
            Observer { state ->
                if (state is ConfigState) {
                    // Only ConfigState values are forwarded; every other balance state is ignored
                    // here.
                    tradeViewModel.setUnitPrice(state.config)
                }
            }
        )
    }

    private fun bindClickListeners(isBuyTab: Boolean, assetData: AssetData) {
        // Read once when the listeners are bound; a value other than true, null included, takes
        // the direct submit path below.
        val hasCustomTerms = assetData.customTerms
        with(binding) {
            // Button-to-percent mapping: secondaryButton gives 100, tertiaryButton 75,
            // primaryButton 50 and closeButton 25 percent.
            secondaryButton.setOnClickListener {
                tradeViewModel.applyPercentAmount(ZoomLevel.HUNDRED_PERCENT)
            }
            tertiaryButton.setOnClickListener {
                tradeViewModel.applyPercentAmount(ZoomLevel.SEVENTY_FIVE_PERCENT)
            }
            primaryButton.setOnClickListener {
                tradeViewModel.applyPercentAmount(ZoomLevel.FIFTY_PERCENT)
            }
            closeButton.setOnClickListener {
                tradeViewModel.applyPercentAmount(ZoomLevel.TWENTY_FIVE_PERCENT)
            }
            iconView.setOnClickListener {
                tradeViewModel.postSideState()
            }
            actionButton.setOnClickListener {
                // With custom terms and the feature enabled, the view model gets an order request
                // instead of an immediate submit, using the current field text.
                if (hasCustomTerms == true && tradeViewModel.isFeatureEnabled()) {
                    tradeViewModel.postOrderRequest(isBuyTab)
                } else {
                    tradeViewModel.submitOrder(infoPanel.text.toString())
                }
            }
        }
    }

    /**
     * The coordinates reach the activity view model before placeOrder reads the current field
     * text.
     */
    override fun onCoordinatesChanged(coordinate1: Double, coordinate2: Double) {
        activityViewModel.updateCoordinates(coordinate1, coordinate2)
        tradeViewModel.placeOrder(binding.infoPanel.text.toString())
    }

    override fun onFailure() {
        tradeViewModel.openTermsUrl()
    }

    override fun onResult(isBuy: Boolean, text: String) {
        // Opens a URL taken from a string resource, then logs a click whose label is chosen by
        // isBuy and which has the given text appended.
        BrowserLauncher.openUrl(requireContext(), getString(TradeOrderStrings.bC))
        val label = if (isBuy) StringTable.decodeString(22034) else StringTable.decodeString(22035)
        val category = if (isBuy) {
            Category.PLATFORM_TRADING_PANEL_CLASSIC_BUY_MARKET_ORDER
        } else {
            Category.PLATFORM_TRADING_PANEL_CLASSIC_SELL_MARKET_ORDER
        }
        analytics.trackEvent(
            Action.CLICK,
            category,
            StringTable.decodeString(22036) + label + StringTable.decodeString(22037) + text
        )
    }

    override fun onSuccess() {
        tradeViewModel.openUtilityTokenTerms()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            assetData: AssetData,
            firstFlag: Boolean,
            secondFlag: Boolean,
        ): TradePanelFragment {
            // The asset is stored as Serializable and both flags as booleans, under the same keys
            // the Bundle readers below use.
            return TradePanelFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(StringTable.get(25284), assetData)
                    putBoolean(StringTable.get(25285), firstFlag)
                    putBoolean(StringTable.get(25286), secondFlag)
                }
            }
        }

        /**
         * A missing asset entry makes this cast throw, while the flag readers return false for
         * missing keys.
         */
        fun Bundle.getAssetData() = getSerializable(StringTable.get(25284)) as AssetData

        fun Bundle.getFirstFlag() = getBoolean(StringTable.get(25285))

        fun Bundle.getSecondFlag() = getBoolean(StringTable.get(25286))
    }
}
