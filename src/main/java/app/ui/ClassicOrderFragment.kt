/*
 * Hosts a limit-order form for one asset whose data and buy or sell flag come from the fragment
 * arguments, and turns the view model's uiState events into view changes. onCreateView inflates
 * the binding, builds the three amount-precision watchers, seeds orderViewModel and then registers
 * observers. Those observers pass account, balance and price updates from the activity-scoped
 * tradeViewModel into orderViewModel, whose results come back through uiState and orderResult.
 * Clicks and the custom keyboard callbacks read the two inputs, where amountInput text goes out as
 * price and priceInput text as quantity, and send them to orderViewModel for totals and
 * submission.
 */
package app.ui

import android.app.Activity.RESULT_OK
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import br.com.evlavan.components.view.simpleBottomSheet.SimpleBottomSheetType
import br.com.evlavan.model.account.AccountInfo
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import br.com.evlavan.model.asset.AssetData
import br.com.evlavan.shared.term.domain.model.TermConfig
import br.com.evlavan.wallet.pro.model.OrderConfirmation
import br.com.evlavan.wallet.pro.presentation.view.dialog.OrderConfirmationBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.math.BigDecimal
import java.text.DecimalFormatSymbols
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClassicOrderFragment : BaseScreenFragment(), OrderConfirmationListener, LegacyKeyboardListener {

    /**
     * Set in onAttach from the host activity; used to show the empty state when a ZeroBalanceState
     * arrives.
     */
    private lateinit var orderNavigator: OrderNavigator

    /**
     * Replaced on every onCreateView, so each view-bound watcher and observer must be created
     * after this assignment.
     */
    internal lateinit var binding: ClassicOrderBinding

    /**
     * Shared with the host activity and its other fragments, so the account, balance and price
     * LiveData observed here belong to the activity scope.
     */
    private val tradeViewModel by activityViewModels<TradingPanelViewModel2>()

    /**
     * Resolved through Koin and scoped to this fragment; it holds the order form state and emits
     * uiState, orderResult and accountInfoLiveData.
     */
    internal val orderViewModel by viewModel<ClassicOrderViewModel>()

    /**
     * The three watchers all format amountInput, and every switch removes the other two before
     * adding one, so only one precision is attached at a time. They are created in onCreateView
     * for each new binding; touching them before onCreateView would throw.
     */
    private lateinit var twoDecimalWatcher: CurrencyTextWatcher

    private lateinit var fourDecimalWatcher: CurrencyTextWatcher

    private lateinit var eightDecimalWatcher: CurrencyTextWatcher

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * constructed, which the Activity Result API requires. openTermsScreen launches it and
     * onTermsResult handles the reply.
     */
    private val termsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onTermsResult(result)
    }

    companion object {
        /**
         * Quote precision at or above this value switches amountInput to eight fraction digits and
         * hides both precision tabs in onViewCreated.
         */
        private const val DECIMALS_THRESHOLD = 8
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement OrderNavigator. Otherwise the cast failure is rethrown with the
        // host's simple class name plus a table string, so the crash names the offending activity.
        orderNavigator = try {
            context as OrderNavigator
        } catch (e: ClassCastException) {
            throw ClassCastException(context::class.java.simpleName + StringTable.decodeString(1780))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ClassicOrderBinding.inflate(inflater, container, false)
        // The watchers are built before bindAsset runs, because bindAsset attaches
        // twoDecimalWatcher and would hit an uninitialised lateinit otherwise.
        twoDecimalWatcher = CurrencyTextWatcher(
            binding.amountInput,
            NumberFormatPrecision.NUMBER_FORMAT_WITH_TWO_FRACTIONS
        )
        fourDecimalWatcher = CurrencyTextWatcher(
            binding.amountInput,
            NumberFormatPrecision.NUMBER_FORMAT_WITH_FOUR_FRACTIONS
        )
        eightDecimalWatcher = CurrencyTextWatcher(
            binding.amountInput,
            NumberFormatPrecision.NUMBER_FORMAT_WITH_EIGHT_FRACTIONS
        )
        val asset = AssetDetailArgs.getAssetData(requireArguments())
        val isBuyTab = AssetDetailArgs.getFlag(requireArguments())
        // The view model gets the asset and tab before any observer is registered, so the first
        // values observed already reflect this asset.
        orderViewModel.updateAsset(asset = asset, isBuyTab = isBuyTab)
        bindAsset(asset, isBuyTab)
        setupClickListeners(asset, isBuyTab)
        // Observers are tied to viewLifecycleOwner, so they stop with the view and are registered
        // again for each new binding.
        observeOrderState()
        observeOrderResult(asset, isBuyTab)
        observeAccountInfo(accountInfoLiveData = tradeViewModel.getAccountInfoLiveData())
        observeEvents(balanceStateLiveData = tradeViewModel.getBalanceStateLiveData())
        observeMessages(priceLiveData = tradeViewModel.getMessageLiveData())
        observeButtonState()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val assetData = AssetDetailArgs.getAssetData(requireArguments())
        // Only the first pair's quoteDecimals is checked. A null or empty pairs list, or a null
        // value, leaves the two-decimal mode that bindAsset set. For example, 8 switches to eight
        // digits, while 6 keeps two.
        assetData.pairs
            ?.firstOrNull()
            ?.quoteDecimals
            ?.let { decimals ->
                if (decimals >= DECIMALS_THRESHOLD) {
                    binding.tabRight.gone()
                    binding.tabLeft.gone()
                    val appCompatEditText = binding.amountInput
                    // Both other watchers are removed before the eight-digit one is added, keeping
                    // a single precision on the field, and the text is then reset and the total
                    // recalculated at that precision.
                    appCompatEditText.removeTextChangedListener(fourDecimalWatcher)
                    appCompatEditText.removeTextChangedListener(twoDecimalWatcher)
                    appCompatEditText.addTextChangedListener(eightDecimalWatcher)
                    appCompatEditText.setText(CommonStrings.initialAmount)
                    orderViewModel.recalculateTotal(binding.amountInput.text.toString(), priceText())
                }
            }

        // The transaction is logged only when the argument flag is true, the same flag the rest of
        // the file treats as the buy tab.
        if (AssetDetailArgs.getFlag(requireArguments())) {
            TrackingDefaults.logTransactionDetails(
                analyticsTracker = analytics,
                transactionId = assetData.id,
                productId = assetData.name,
                items = arrayOf(assetData.categoryId.toString())
            )
        }
    }

    /**
     * Swaps the submit button for a loading panel while account info loads and swaps back on
     * success. Any other status leaves whichever state was last shown.
     */
    private fun observeButtonState() {
        orderViewModel.accountInfoLiveData.observe(viewLifecycleOwner) { accountInfoUiState ->
            when (accountInfoUiState.status) {
                ResultStatus.LOADING -> {
                    binding.submitButton.invisible()
                    binding.controls.background =
                        ContextCompat.getDrawable(requireContext(), DrawableRes.controlsLoadingBackground)
                    binding.controls.startLoading()
                    binding.controls.visible()
                }

                ResultStatus.SUCCESS -> {
                    binding.submitButton.visible()
                    binding.controls.background = null
                    binding.controls.stopLoading()
                    binding.controls.gone()
                }

                else -> Unit
            }
        }
    }

    private fun observeOrderState() {
        // Each uiState subtype drives one part of the view, so a new state type needs its own
        // branch here to have any effect.
        orderViewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PriceQuote -> {
                    // On the sell tab the two price fields swap values, so sellPriceText shows
                    // buyPrice and buyPriceText shows sellPrice.
                    if (state.isBuyTab) {
                        binding.sellPriceText.setText(state.sellPrice)
                        binding.buyPriceText.setText(state.buyPrice)
                    } else {
                        binding.sellPriceText.setText(state.buyPrice)
                        binding.buyPriceText.setText(state.sellPrice)
                    }
                    binding.lastPriceText.setText(state.lastPrice)
                }
                
                is TabState -> {
                    // The info sheet text follows the tab carried by the state: buy gets
                    // buyPriceInfo and sell gets sellPriceInfo.
                    val priceInfoBottomSheet = SimpleBottomSheetType.PriceInfo(
                        description = if (state.isBuyTab) CommonStrings.buyPriceInfo else CommonStrings.sellPriceInfo
                    )
                    navigator.showBottomSheet(
                        fragmentManager = childFragmentManager,
                        fragmentSheet = BottomSheetArguments.newInstance(
                            bottomSheetType = priceInfoBottomSheet
                        ) as BottomSheetDialogFragment
                    )
                }
                
                is Price -> {
                    // Clears any price error before writing the new value into amountInput, so the
                    // tint and message do not outlast the replaced text.
                    binding.amountInput.updateTint(false)
                    binding.priceError.gone()
                    binding.priceError.text = null
                    binding.amountInput.setText(state.price)
                }

                is NumberId -> {
                    // A non-null string resource id means an error. It tints priceInput and is
                    // shown in quantityError, and a null id clears the message text.
                    val isEnabled = state.id != null
                    binding.priceInput.updateTint(isEnabled)
                    binding.quantityError.setVisibilityState(isEnabled, View.INVISIBLE)
                    binding.quantityError.text = state.id?.let { getString(it) }
                }
                
                is IdWrapper -> {
                    // Same rule as NumberId, but for amountInput and priceError.
                    val isEnabled = state.id != null
                    binding.amountInput.updateTint(isEnabled)
                    binding.priceError.setVisibilityState(isEnabled, View.INVISIBLE)
                    binding.priceError.text = state.id?.let { getString(it) }
                }
                
                is OrderForm -> {
                    navigator.showBottomSheet(
                        fragmentManager = childFragmentManager,
                        fragmentSheet = OrderConfirmationFragmentFactory.newInstance(
                            orderConfirmation = OrderConfirmation.LimitOrderConfirmation(
                                categoryId = state.categoryId,
                                symbol = state.symbol,
                                pair = state.pair,
                                title = state.title,
                                isBuyType = state.isBuyTab,
                                quantity = state.quantity,
                                price = state.price,
                                total = state.total,
                                customTerm = state.customTerm,
                                termUrl = state.termUrl
                            )
                        ) as BottomSheetDialogFragment
                    )
                }
                
                is EmptyHandler -> {
                    // Marks the right tab as selected and the left as unselected. isSelected is
                    // read later as the force flag in onReviewOrderClick.
                    binding.tabLeft.setTextColor(
                        ContextCompat.getColor(requireContext(), ColorRes.unselectedTabText)
                    )
                    binding.tabLeft.background = ContextCompat
                        .getDrawable(requireContext(), BackgroundRes.unselectedTab)
                    binding.tabLeft.isSelected = false
                    binding.tabRight.setTextColor(
                        ContextCompat.getColor(requireContext(), SelectedColorRes.selectedTabText)
                    )
                    binding.tabRight.background = ContextCompat
                        .getDrawable(requireContext(), BackgroundRes.selectedTab)
                    binding.tabRight.isSelected = true

                    // The watcher is swapped before setText, so the rescaled value is formatted by
                    // the two-fraction watcher and not by the one it replaces.
                    binding.amountInput.apply {
                        removeTextChangedListener(eightDecimalWatcher)
                        removeTextChangedListener(fourDecimalWatcher)
                        addTextChangedListener(twoDecimalWatcher)
                    }.apply {
                        // parseAmount with index 2 divides by 100. For example, text that
                        // normalizes to 123400 becomes 1234, matching the move from four to two
                        // fraction digits.
                        setText(parseAmount(text.toString(), 2).toString())
                    }
                }

                is EmptyState18 -> {
                    binding.tabLeft.setTextColor(
                        ContextCompat.getColor(
                            /* context = */
                            requireContext(),
                            /* id = */
                            SelectedColorRes.selectedTabText
                        )
                    )
                    binding.tabLeft.background = ContextCompat
                        .getDrawable(requireContext(), BackgroundRes.selectedTab)
                    binding.tabLeft.isSelected = true
                    binding.tabRight.setTextColor(
                        ContextCompat.getColor(requireContext(), ColorRes.unselectedTabText)
                    )
                    binding.tabRight.background = ContextCompat
                        .getDrawable(requireContext(), BackgroundRes.unselectedTab)
                    binding.tabRight.isSelected = false
                    // Mirrors the EmptyHandler branch: the left tab is selected and the
                    // four-fraction watcher is attached before the text is rewritten.
                    binding.amountInput.apply {
                        removeTextChangedListener(eightDecimalWatcher)
                        removeTextChangedListener(twoDecimalWatcher)
                        addTextChangedListener(fourDecimalWatcher)
                    }.apply {
                        // Index 4 multiplies by 100, so 1234 becomes 123400 when moving from two
                        // to four fraction digits.
                        setText(parseAmount(text.toString(), 4).toString())
                    }
                }
                
                is LimitOrderState -> {
                    // compareTo is used because BigDecimal.equals also compares scale, so 0.00
                    // would not equal ZERO. For example, price 2.5 and quantity 4 give 10.0,
                    // formatted with decimalPlaces, and a zero on either side shows the empty
                    // placeholder.
                    if (state.price.compareTo(BigDecimal.ZERO) != 0 && state.quantity.compareTo(BigDecimal.ZERO) != 0) {
                        val total = state.price.multiply(state.quantity)
                        binding.totalText.setText(NumberFormats2.formatWithFractionDigits(total, orderViewModel.decimalPlaces))
                    } else {
                        binding.totalText.setText(getString(TradeOrderStrings.emptyValue))
                    }
                }

                is Quantity -> {
                    binding.priceInput.setText(state.quantityText)
                }
                
                is DecimalValue -> {
                    // A null total shows the empty-value placeholder, and a non-null one uses the
                    // same formatting as LimitOrderState.
                    state.value
                        ?.let { total ->
                            binding.totalText.setText(
                                NumberFormats2.formatWithFractionDigits(total, orderViewModel.decimalPlaces)
                            )
                        }
                        ?: run {
                            binding.totalText.setText(getString(TradeOrderStrings.emptyValue))
                        }
                }
                
                is OrderFormErrorCleared -> {
                    (requireActivity() as AssetDetailActivity).setHandlingBack(true)
                    // Opens the custom keyboard mode: the activity takes over back handling, the
                    // system keyboard closes, and the form container is shown with focus on
                    // amountInput. onConfirm undoes each of these steps.
                    binding.root.closeKeyBoard()
                    binding.apply {
                        formContainer.visible()
                        amountInput.requestFocus()
                    }
                    val keyboardFragment = LegacyKeyboardFragment.newInstance()
                    val legacyKeyboardFragment = childFragmentManager
                        .fragments
                        .find { fragment -> fragment is LegacyKeyboardFragment }
                    // The keyboard fragment is added only if childFragmentManager does not already
                    // hold one, so repeated states do not stack keyboards in the container.
                    if (legacyKeyboardFragment == null) {
                        navigator.addFragmentWithOptions(
                            fragmentManager = childFragmentManager,
                            fragmentConstructor = keyboardFragment,
                            containerId = binding.formContainer.id
                        )
                    }
                }
                
                is OpenTermsUrl -> {
                    // Opens the URL from the state in a browser through the activity context.
                    BrowserLauncher
                        .openUrl(context = requireActivity(), url = state.url)
                }
                
                is AssetIdentity -> {
                    // Starts the terms screen, whose result may submit the order through
                    // onTermsResult.
                    openTermsScreen(state)
                }
                
                is ZeroBalanceState -> {
                    orderNavigator.showEmptyState()
                }
                
                is CodeCheckLoading -> {
                    // The same progress toggle that observeOrderResult applies while an order is
                    // loading, driven here by uiState.
                    binding.actionButton.invisible()
                    binding.progressBar.visible()
                }
                
                is NoneState6 -> {
                    binding.actionButton.visible()
                    binding.progressBar.gone()
                }
            }
        }
    }

    /**
     * Attaches the amount and price watchers before twoDecimalWatcher, making two fraction digits
     * the default precision until a tab state or onViewCreated changes it.
     */
    fun bindAsset(assetData: AssetData, isBuyTab: Boolean) {
        binding.apply {
            amountInput.addTextChangedListener(OrderAmountTextWatcher(this@ClassicOrderFragment))
            priceInput.addTextChangedListener(OrderPriceTextWatcher(this@ClassicOrderFragment))
            submitButton.text = if (isBuyTab) getString(TradeOrderStrings.submitButtonFormat, getString(TradeOrderStrings.buyCurrency))
            else getString(TradeOrderStrings.submitButtonFormat, assetData.symbol)
            actionButton.setBackgroundResource(if (isBuyTab) DrawableRes.buyButtonBackground else DrawableRes.sellButtonBackground)
            actionButton.setText(if (isBuyTab) TradeOrderStrings.buyAction else TradeOrderStrings.sellAction)
            symbolText.text = assetData.symbol
            amountInput.addTextChangedListener(twoDecimalWatcher)
            // Long-click is disabled so the system paste and selection menu cannot put unformatted
            // text into the amount field.
            amountInput.isLongClickable = false
            headerText.setText(if (isBuyTab) TradeOrderStrings.buyHeader else TradeOrderStrings.sellHeader)
            // A finger release on amountInput clears the current error and returns true, which
            // consumes the release so the field's own handling of it does not run. Other touch
            // events are passed through.
            amountInput.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    orderViewModel.clearError()
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * The amount is read as a plain Long after normalizeSeparators and rescaled by 100 between the
     * two- and four-fraction modes. Index 4 multiplies, so "1234" becomes 123400. Any other index
     * divides, dropping the last two digits, so "1234" becomes 12. Text with no digits gives 0.
     */
    private fun parseAmount(text: String, index: Int): Long {
        return (
            if (text.isEmpty()) 0L
            else text
                .let { NumberFormats.normalizeSeparators(it)!! }
                .toLongOrNull() ?: 0L
            )
            .run {
                if (index == 4) this * 100
                else {
                    try {
                        this / 100
                    } catch (ignored: Exception) {
                        this
                    }
                }
            }
    }

    /**
     * The custom-terms flag is read once here and captured by the confirm listener, so later
     * changes to assetData are not seen.
     */
    private fun setupClickListeners(assetData: AssetData, isBuyTab: Boolean) {
        val isCustomTerm = assetData.customTerms
        binding.apply {
            submitButton.setOnClickListener { onSubmitOrderClick(isBuyTab, assetData, it) }
            balanceButton.setOnClickListener { onBalanceClick(it) }
            sellPriceText.setOnClickListener { onCloseClick(it) }
            buyPriceText.setOnClickListener { onResetClick(it) }
            lastPriceText.setOnClickListener { onCalculateClick(it) }
            // Each price and tab view is wired to a handler below. For example, sellPriceText runs
            // showMaxQuantity and lastPriceText runs resetForm.
            actionButton.setOnClickListener { onConfirmClick(isCustomTerm, isBuyTab, it) }
            tabLeft.setOnClickListener { onPlaceOrderClick(it) }
            tabRight.setOnClickListener { onReviewOrderClick(it) }
        }
    }

    /**
     * Pushes the current amount text into the view model before logging a click event labelled
     * with the asset name.
     */
    private fun onSubmitOrderClick(isBuyTab: Boolean, assetData: AssetData, view: View) {
        orderViewModel.onAmountChanged(binding.amountInput.text.toString())
        analytics.trackEvent(
            action = Action.CLICK,
            category = if (isBuyTab) Category.PLATFORM_TRADING_PANEL_CLASSIC_BUY_ORDER_LIMIT
            else Category.PLATFORM_TRADING_PANEL_CLASSIC_SELL_ORDER_LIMIT,
            label = StringTable.decodeString(1757) + assetData.name
        )
    }

    private fun onBalanceClick(view: View) {
        orderViewModel.showSuggestedPrice()
    }

    private fun onCloseClick(view: View) {
        orderViewModel.showMaxQuantity()
    }

    private fun onResetClick(view: View) {
        orderViewModel.showMaxTotal()
    }

    private fun onCalculateClick(view: View) {
        orderViewModel.resetForm()
    }

    private fun onConfirmClick(isCustomTerms: Boolean?, isBuyTab: Boolean, view: View) {
        // A null customTerms counts as false. Custom terms with the remote flag on go through
        // showOrderSubmission, and anything else submits directly.
        if (isCustomTerms == true && orderViewModel.isRemoteFlagEnabled()) {
            orderViewModel.showOrderSubmission(isBuyTab = isBuyTab)
        } else {
            // The amountInput text is sent as price and priceText() as quantity, the same mapping
            // every submit path in this file uses.
            orderViewModel.submitOrder(
                price = binding.amountInput.text.toString(),
                quantity = priceText(),
                isTruthOrder = false
            )
        }
    }

    private fun onPlaceOrderClick(view: View) {
        val amount = binding.amountInput.text.toString()
        val price = priceText()
        // force is true when the left tab is already selected, so the view model can tell a repeat
        // tap from a tab switch.
        orderViewModel.refreshMarketValues(
            price = amount,
            quantity = price,
            force = binding.tabLeft.isSelected
        )
    }

    private fun onReviewOrderClick(view: View) {
        val amount = binding.amountInput.text.toString()
        val price = priceText()
        // Same as onPlaceOrderClick for the right tab, with force taken from tabRight.isSelected.
        orderViewModel.refreshOrderValues(
            price = amount,
            quantity = price,
            force = binding.tabRight.isSelected
        )
    }

    private fun openTermsScreen(assetIdentity: AssetIdentity) {
        val network = assetIdentity.network
        val symbol = assetIdentity.symbol
        val assetName = assetIdentity.name
        // The asset identity is mapped into TermConfig with symbol as category, network as
        // termType and name as assetId.
        val config = TermConfig(
            category = symbol,
            termType = network,
            assetId = assetName
        )

        val intent = TermsNavigator.createIntent(
            context = requireContext(),
            config = config
        )

        termsLauncher.launch(intent)
    }

    /**
     * Only RESULT_OK submits. A cancelled or other result code leaves the form as it is.
     */
    private fun onTermsResult(result: ActivityResult) {
        when (result.resultCode) {
            RESULT_OK -> {
                // The terms version comes from the result extra and falls back to a fixed table
                // string when the intent or the extra is missing.
                val termsVersion = result.data?.getStringExtra(StringTable.decodeString(1770))
                    ?: StringTable.decodeString(1771)
                orderViewModel.submitOrder(
                    price = binding.amountInput.text.toString(),
                    quantity = priceText(),
                    isTruthOrder = false,
                    string = termsVersion
                )
            }
        }
    }

    /**
     * Drives the action button and progress bar from the submission result, and reports outcomes
     * to analytics and to the shared trade view model.
     */
    private fun observeOrderResult(assetData: AssetData, isBuyTab: Boolean) {
        orderViewModel
            .orderResult
            .observe(viewLifecycleOwner) { orderResult ->
                when (orderResult.status) {
                    // On success the button is restored and tradeViewModel is told about the
                    // placed order, which may be null if the result carries no data.
                    ResultStatus.SUCCESS -> {
                        analytics.logProperties(
                            scheme =
                            if (isBuyTab) AnalyticsEventName.TRADE_IN.value
                            else AnalyticsEventName.TRADE_OUT.value
                        )
                        ActionSnackbar.create(
                            anchorView = binding.root,
                            title = getString(TradeOrderStrings.orderCreatedMessage)
                        )?.show()
                        binding.actionButton.visible()
                        binding.progressBar.gone()
                        tradeViewModel.onOrderPlaced(
                            isBuyTab = isBuyTab,
                            layoutStyle = LayoutStyle.CLASSIC,
                            assetData = assetData,
                            orderData = orderResult.data?.order,
                            tradeType = StringTable.decodeString(16779)
                        )
                    }

                    // While loading, the action button is hidden behind the progress bar so the
                    // order cannot be submitted twice.
                    ResultStatus.LOADING -> {
                        binding.actionButton.invisible()
                        binding.progressBar.visible()
                    }

                    else -> {
                        binding.actionButton.visible()
                        binding.progressBar.gone()
                        // Every status that is neither success nor loading is treated as failure.
                        // The error's localized message is shown, with a table string when the
                        // error or message is null.
                        ThemedSnackbar
                            .show(
                                view = binding.root,
                                title =
                                orderResult.error?.localizedMessage
                                    ?: StringTable.decodeString(16777)
                            )
                            ?.show()
                        analytics.trackEvent(
                            action =
                            if (isBuyTab) Action.BUY
                            else Action.SELL,
                            category = Category.TRADE,
                            label =
                            orderResult.error?.message
                                ?: StringTable.decodeString(16777)
                        )
                    }
                }
            }
    }

    /**
     * Only successful account info reaches the view model. Null data is replaced by an AccountInfo
     * with an empty map, and loading and error are ignored.
     */
    private fun observeAccountInfo(accountInfoLiveData: LiveData<Resource<AccountInfo>>) {
        accountInfoLiveData.observe(viewLifecycleOwner) { accountInfo ->
            when (accountInfo.status) {
                ResultStatus.SUCCESS -> {
                    orderViewModel.onAccountInfoChanged(
                        accountInfo = accountInfo.data ?: AccountInfo(HashMap())
                    )
                }

                else -> Unit
            }
        }
    }

    /**
     * Only ConfigState values from the balance stream are forwarded, as the order book's market
     * ticker.
     */
    private fun observeEvents(balanceStateLiveData: LiveData<BalanceState2>) {
        balanceStateLiveData.observe(viewLifecycleOwner) { balanceResult ->
            if (balanceResult is ConfigState) {
                orderViewModel.onOrderBookChanged(marketTicker = balanceResult.config)
            }
        }
    }

    /**
     * Every price string from the shared view model is forwarded to orderViewModel without
     * filtering.
     */
    private fun observeMessages(priceLiveData: LiveData<String>) {
        priceLiveData.observe(
            /* owner = */
            viewLifecycleOwner
        ) { price ->
            orderViewModel.onPriceChanged(price = price)
        }
    }
    
    /**
     * Stores the coordinates in the shared view model and logs an event tagged with the tab and
     * asset name before submitting the order.
     */
    override fun onCoordinatesChanged(lat: Double, lng: Double) {
        val isBuyTab = AssetDetailArgs.getFlag(requireArguments())
        val assetData = AssetDetailArgs.getAssetData(requireArguments())
        tradeViewModel.updateCoordinates(lat, lng)
        val scheme = if (isBuyTab) {
            StringTable.decodeString(1783)
        } else {
            StringTable.decodeString(1784)
        }
        val properties = mapOf(
            StringTable.decodeString(1785) to scheme,
            StringTable.decodeString(1786) to assetData.name
        )
        analytics.logEvent(
            event = StringTable.decodeString(1782),
            params = properties
        )
        // This is the only submission in the file with isTruthOrder set to true.
        orderViewModel.submitOrder(
            price = binding.amountInput.text.toString(),
            quantity = priceText(),
            isTruthOrder = true
        )
    }

    /**
     * Opens the terms URL resource and logs a click whose label joins table strings, a buy or sell
     * part and the given term version.
     */
    override fun onResult(isBuyTab: Boolean, termVersion: String) {
        BrowserLauncher.openUrl(requireContext(), getString(TradeOrderStrings.termsUrl))
        analytics.trackEvent(
            action = Action.CLICK,
            category = if (isBuyTab) Category.PLATFORM_TRADING_PANEL_CLASSIC_BUY_ORDER_LIMIT
            else Category.PLATFORM_TRADING_PANEL_CLASSIC_SELL_ORDER_LIMIT,
            label = StringTable.decodeString(1821) +
                    (if (isBuyTab) StringTable.decodeString(1819) 
                    else StringTable.decodeString(1820)) +
                    StringTable.decodeString(1822) + termVersion
        )
    }

    /**
     * Leaves the custom keyboard mode opened by OrderFormErrorCleared: back handling returns to
     * the activity, the child back stack holding the keyboard is cleared, and the container is
     * hidden.
     */
    override fun onConfirm() {
        (requireActivity() as AssetDetailActivity).setHandlingBack(false)
        binding.apply {
            navigator.clearBackStack(childFragmentManager)
            formContainer.gone()
        }
    }

    /**
     * Closing also leaves keyboard mode, then moves focus to priceInput.
     */
    override fun onClose() {
        onConfirm()
        binding.priceInput.requestFocus()
    }

    /**
     * Appends the pressed key's text, and whichever precision watcher is attached then reformats
     * the field.
     */
    override fun onItemSelected(item: String) {
        binding.amountInput.text?.append(item)
    }

    override fun onRetry() {
        val currentText = binding.amountInput.text.toString()
        // Deletes the last character only when more than one remains, so a single character is
        // never removed this way.
        if (currentText.length > 1) {
            val newText = currentText.substring(0, binding.amountInput.length() - 1)
            binding.amountInput.setText(newText)
        }
    }

    /**
     * Adds index to the current amount and rewrites the field, keeping the fraction-digit count
     * already typed.
     */
    override fun onIndexChanged(index: Int) {
        val currentText = binding.amountInput.text.toString()
        // With text present, the count is the number of characters after the locale's decimal
        // separator. For example, 12 followed by the separator and 345 gives position 2 and a
        // count of 3. Blank text uses NumberFormats2.fractionDigits.
        val decimal = when {
            currentText.isNotBlank() -> {
                val separator = DecimalFormatSymbols.getInstance(
                    Locale(
                        StringTable.decodeString(1794), 
                        StringTable.decodeString(1795)
                    )
                ).decimalSeparator
                val position = currentText.indexOf(separator)
                currentText.substring(position).length - 1
            }
            
            else -> NumberFormats2.fractionDigits
        }
        // Text that fails to parse counts as 0.0, so the step starts from zero.
        var currentValue = 0.0
        try {
            currentValue = NumberFormats2.parse3(currentText)?.toDouble() ?: 0.0
        } catch (ignored: Exception) {
        }
        // For example, 1.5 with index 1 gives 2.5, and 1.5 with index -2 gives -0.5, which takes
        // the branch below and is written as zero.
        val newValue = currentValue + index
        binding.amountInput.setText(
            when {
                newValue >= 0.0 -> 
                    NumberFormats2
                    .formatNumber(newValue, NumberFormats2.minIntegerDigits, null, decimal, decimal, null)
                    .replace(StringTable.decodeString(1798), StringTable.decodeString(1799))
    
                else -> 
                    NumberFormats2
                    .formatNumber(0, NumberFormats2.minIntegerDigits, null, decimal, decimal, null)
                    .replace(StringTable.decodeString(1800), StringTable.decodeString(1801))
            }
        )
    }

    /**
     * These two callbacks start two separate terms flows in the view model.
     */
    override fun onSuccess() {
        orderViewModel.showMbdaTerms()
    }

    override fun onFailure() {
        orderViewModel.showUtilityTokenTerms()
    }

    /**
     * Returns the priceInput text, which every caller sends to the view model as quantity.
     */
    internal fun priceText(): String = binding.priceInput.text.toString()
}
