/*
 * Runs a buy-or-sell amount screen: the user types an amount or taps a fraction button, the view
 * model checks it, and the fragment renders what comes back. The view model is built from the
 * asset data and buy flag in the fragment arguments, using only the asset's first trading pair.
 * Two LiveData streams drive the screen. uiState carries amount echoes, status and error messages,
 * a quote that navigates to confirmation, and a terms request that opens another activity whose OK
 * result asks for an order preview. quoteData carries balance loading, ready and unavailable
 * states; listeners are set in onCreateView, observers in onViewCreated, and onResume restarts
 * quote observation.
 */
package app.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.asset.AssetData
import br.com.evlavan.model.asset.CategoryId
import br.com.evlavan.shared.term.domain.model.TermConfig
import br.com.evlavan.simplified.trading.view.model.SimplifiedBuyAndSellArgs
import br.com.evlavan.simplified.trading.view.model.SimplifiedConfirmationArgs
import java.math.BigDecimal
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@Suppress("TooManyFunctions")
internal class SimplifiedBuySellFragment : BaseScreenFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws, since it is lateinit.
     */
    private lateinit var binding: FragmentBuySellBinding
    /**
     * Built lazily by Koin on first access, so arguments must already be set or requireArguments
     * throws. With no pairs, both ids fall back to the same pooled string and decimals to 0; a
     * missing customTerms counts as false.
     */
    internal val viewModel by viewModel<SimplifiedBuyAndSellViewModel> {
        val assetData = requireArguments().getAssetData()
        val currentPair = assetData.pairs?.firstOrNull()
        parametersOf(
            SimplifiedBuyAndSellArgs(
                quoteId = currentPair?.quoteId ?: StringPool.get(26733),
                baseId = currentPair?.baseId ?: StringPool.get(26733),
                assetName = assetData.name,
                categoryId = assetData.categoryId,
                isBuyOption = requireArguments().isBuyOption(),
                quoteDecimals = currentPair?.quoteDecimals ?: 0,
                haveTermsToAccept = assetData.customTerms ?: false
            )
        )
    }
    /**
     * Registered as a field initializer, because the Activity Result API needs registration before
     * the fragment is started; results are handed to onActivityResult.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        onActivityResult(activityResult)
    }

    /**
     * Both keys and values come from the string pool loaded in the companion init.
     */
    override fun getAnalyticsParams(): Map<String, String> =
        mapOf(
            StringPool.get(24827) to StringPool.get(24828),
            StringPool.get(24829) to StringPool.get(24830)
        )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is not attached to the container here; the fragment manager attaches it.
        binding = FragmentBuySellBinding.inflate(inflater, container, false)

        setupListeners()

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back from the confirmation or terms screen asks for
        // quote observation again before the input is refocused.
        viewModel.observeQuote()
        refreshInput()
    }

    private fun setupListeners() {
        with(binding) {
            // Two watchers share this field: the two-fraction currency mask, and the
            // SearchTextWatcher added below.
            amountInput.addTextChangedListener(
                CurrencyTextWatcher(
                    amountInput,
                    NumberFormatPrecision.NUMBER_FORMAT_WITH_TWO_FRACTIONS
                )
            )
            actionButton.setText(AmountStrings.actionLabel)
            // setErrorButton swaps this listener for onRetryClick whenever a status message is
            // shown; both submit the current text.
            actionButton.setOnClickListener { onConfirmClick(it) }
            fullButton.setOnClickListener { onFullClick(it) }
            threeQuarterButton.setOnClickListener { onThreeQuarterClick(it) }
            halfButton.setOnClickListener { onHalfClick(it) }
            quarterButton.setOnClickListener { onQuarterClick(it) }
            amountInput.addTextChangedListener(SearchTextWatcher(this@SimplifiedBuySellFragment))
        }
    }

    private fun onConfirmClick(view: View) {
        viewModel.submit(
            amountValue = binding.amountInput.text.toString()
        )
    }

    private fun onFullClick(view: View) {
        // Each fraction button sends its percentage (100, 75, 50 or 25); the computed amount
        // returns as a MoneyAmount state that is written into the input.
        viewModel.applyFraction(percentage = 100)
    }

    private fun onThreeQuarterClick(view: View) {
        viewModel.applyFraction(percentage = 75)
    }

    private fun onHalfClick(view: View) {
        viewModel.applyFraction(percentage = 50)
    }

    private fun onQuarterClick(view: View) {
        viewModel.applyFraction(percentage = 25)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers bind to viewLifecycleOwner, so they drop when the view is destroyed and are
        // added again for a new view.
        observeEvents()
        observeCommands()
        trackViewItem()
    }

    private fun observeEvents() {
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is MoneyAmount -> {
                    val amountInput = binding.amountInput
                    // Setting the text runs both watchers again, then the cursor goes to the end,
                    // or to 0 if the text is null.
                    amountInput.setText(state.value.format3())
                    amountInput.moveCursor(amountInput.text?.length ?: 0)
                }
                is TradeQuote -> {
                    // Analytics runs before navigation; only buy quotes are logged.
                    trackEvent(
                        isBuyOption = state.isBuyOption,
                        coinId = state.baseId,
                        coinName = state.assetName
                    )
                    // Category comes from the fragment arguments, while the other confirmation
                    // fields come from the quote state.
                    findNavController().safeNavigate(NavDestinationIds.confirmation,
                        Bundle().apply {
                            putParcelable(
                                StringPool.get(24944),
                                SimplifiedConfirmationArgs(
                                    isBuyOption = state.isBuyOption,
                                    assetName = state.assetName,
                                    assetId = state.baseId,
                                    fiatQuantity = state.fiatQuantity,
                                    quoteDecimals = state.decimals,
                                    categoryId = this@SimplifiedBuySellFragment.getCategoryIdArg(),
                                    url = state.affiliateLink,
                                    quoteId = state.quoteId
                                )
                            )
                        }
                    )
                }
                is AmountInputState -> {
                    // The neutral message leaves the action button enabled or disabled as the
                    // state says; every error branch below disables it.
                    showMessage(
                        message = getString(
                            if (state.isBuyOption) SimplifiedBuySellStrings.buyAmount else SimplifiedBuySellStrings.sellAmount,
                            state.availableBalance.toString().formatCurrencyDouble()
                        ),
                        isEnabled = state.enabledContinueButton
                    )
                }
                is AvailableBalance ->
                    showErrorMessage(
                        message = getString(
                            SimplifiedBuySellStrings.buyAmount,
                            state.availableBalance.toString().formatCurrencyDouble()
                        )
                    )
                is BuyLimitOption ->
                    showErrorMessage(
                        message = getString(
                            if (state.isBuyOption) SimplifiedBuySellStrings.buyLimit else SimplifiedBuySellStrings.sellLimit,
                            state.minValue.toString().formatCurrencyDouble()
                        )
                    )
                is BuyOption ->
                    showErrorMessage(
                        message = getString(
                            if (state.isBuyOption) SimplifiedBuySellStrings.buyStatus else SimplifiedBuySellStrings.sellStatus
                        )
                    )
                is AmountExceedsBalance ->
                    showErrorMessage(
                        message = getString(
                            SimplifiedBuySellStrings.minimumAmount,
                            state.availableBalance.toString().formatCurrencyDouble()
                        )
                    )
                is EmptyRequestBody -> {
                    // Finishes the host activity, closing the whole flow rather than only this
                    // fragment.
                    requireActivity().finish()
                }
                is PixKeyEntry -> {
                    // The terms screen is configured from the state's label, type and key.
                    val termIntent = TermsNavigator.createIntent(
                        context = requireContext(),
                        config = TermConfig(
                            category = state.label,
                            termType = state.type,
                            assetId = state.key
                        )
                    )

                    // The outcome comes back through activityResultLauncher to onActivityResult.
                    activityResultLauncher.launch(termIntent)
                }
            }
        }
    }

    private fun trackEvent(isBuyOption: Boolean, coinId: String, coinName: String) {
        // Sells log nothing here.
        if (isBuyOption) {
            analytics.logTransaction(
                itemId = coinId,
                itemName = coinName,
                categoryId = arrayOf(getCategoryIdArg().toString())
            )
        }
    }

    private fun onActivityResult(activityResult: ActivityResult) {
        // Any other result code, such as a cancelled terms screen, is ignored and the user stays
        // on this screen.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // If the result has no data or no such extra, a pooled default string is sent as
            // availableAmount instead.
            val flag = activityResult.data?.getStringExtra(StringPool.get(24813))
                ?: StringPool.get(24814)

            viewModel.emitOrderPreview(
                amountValue = binding.amountInput.text.toString(),
                availableAmount = flag
            )
        }
    }

    /**
     * [isOpen] picks the status text, which is shown in error red
     * with an alert icon on its left; the action button gets disabled.
     */
    private fun showStatusNotice(isOpen: Boolean) {
        setErrorButton(false)
        with(binding.statusText) {
            setText(
                if (isOpen) {
                    SimplifiedBuySellStrings.statusOn
                } else {
                    SimplifiedBuySellStrings.statusOff
                }
            )
            setTextColor(ContextCompat.getColor(requireContext(), ColorRes.errorColor))
            setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), DrawableRes2.alertIcon),
                null, null, null
            )
        }
    }

    /**
     * Shows [message] in error red with an alert icon on its left
     * and disables the action button.
     */
    private fun showErrorMessage(message: String) {
        setErrorButton(false)
        with(binding.statusText) {
            text = message
            setTextColor(ContextCompat.getColor(requireContext(), ColorRes.errorColor))
            setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), DrawableRes2.alertIcon),
                null, null, null
            )
        }
    }

    /**
     * Shows [message] in the neutral colour without a left drawable;
     * [isEnabled] sets whether the action button is enabled.
     */
    private fun showMessage(message: String, isEnabled: Boolean) {
        setErrorButton(isEnabled = isEnabled)
        with(binding.statusText) {
            text = message
            setTextColor(ContextCompat.getColor(requireContext(), ColorRes.neutralColor))
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    /**
     * true, button enabled
     * false, button disabled
     */
    private fun setErrorButton(isEnabled: Boolean) {
        // Besides the enabled flag, this re-registers the click handler each call;
        // setOnClickListener replaces the previous one, so only one handler is active.
        with(binding.actionButton) {
            setEnabled(isEnabled)
            setOnClickListener { onRetryClick(it) }
        }
    }

    /**
     * Does the same as onConfirmClick: submits the current input text again.
     */
    private fun onRetryClick(view: View) {
        viewModel.submit(
            amountValue = binding.amountInput.text.toString()
        )
    }

    private fun observeCommands() {
        viewModel.quoteData.observe(viewLifecycleOwner) { command ->
            when (command) {
                is OrderAmountState -> setupAmountInput(command)
                is AvailableBalanceLoading -> {
                    // While loading, the button is disabled and the status text is made invisible,
                    // which keeps its layout space so the screen does not shift.
                    binding.actionButton.setEnabled(false)
                    binding.progress.visible()
                    binding.statusText.invisible()
                    binding.progress.show()
                }
                is BalanceUnavailable -> {
                    // Both the input and the button are disabled; the dialog cannot be dismissed,
                    // and confirming it restarts quote observation.
                    binding.actionButton.setEnabled(false)
                    binding.amountInput.setEnabled( false)
                    binding.progress.hide()
                    binding.progress.invisible()
                    with(binding.statusText) {
                        visible()
                        setText(SimplifiedBuySellStrings.unavailableText)
                    }
                    AlertDialog2.show(
                        view = binding.root,
                        title = getString(SimplifiedBuySellStrings.dialogTitle),
                        isCancelable = false,
                        message = getString(SimplifiedBuySellStrings.dialogConfirm),
                        onConfirm = { viewModel.observeQuote() }
                    )?.show()
                }
            }
        }
    }

    private fun setupAmountInput(command: OrderAmountState) {
        binding.amountInput.setEnabled(true)
        binding.progress.invisible()
        binding.statusText.visible()
        // compareTo ignores scale, so a balance of 0.00 counts as zero here, while
        // equals(BigDecimal.ZERO) would return false for 0.00.
        if (command.availableBalance.compareTo(BigDecimal.ZERO) == 0) {
            // The buy flag is read from the fragment arguments, not from the command.
            showStatusNotice(isOpen = requireArguments().isBuyOption())
        } else {
            // The button starts disabled with a positive balance; it is enabled only if a later
            // AmountInputState says so.
            showMessage(
                message = getString(
                    if (command.isBuyOption) SimplifiedBuySellStrings.buyAmount else SimplifiedBuySellStrings.sellAmount,
                    command.availableBalance.toString().formatCurrencyDouble()
                ),
                isEnabled = false
            )

            // Re-checks whatever is already in the field, for example text kept after returning
            // from confirmation, so the button state matches it.
            viewModel.onAmountChanged(
                value = binding.amountInput.text.toString()
            )
        }
    }

    private fun trackViewItem() {
        val assetData = requireArguments().getAssetData()
        val currentPair = assetData.pairs?.firstOrNull()
        // Without a trading pair, the item id and the quote metadata both fall back to the same
        // pooled string.
        val ecommerceItem = EcommerceItem(
            id = currentPair?.baseId ?: StringPool.get(24825),
            name = assetData.name,
            category = assetData.categoryId.toString(),
            listName = getIntentSource(),
            index = getIntentInt()
        )

        analytics.trackBundleEvent(
            eventName = Action.VIEW_ITEM.value,
            metadata = mapOf(
                StringPool.get(24826) to (currentPair?.quoteId ?: StringPool.get(24825))
            ),
            eventDetails = ecommerceItem.toBundle()
        )
    }

    /**
     * Read from the host activity's intent, not from the fragment arguments; null when the extra
     * is absent.
     */
    private fun getIntentSource(): String? = requireActivity().intent.getStringExtra(
        StringPool.get(49361)
    )

    /**
     * Defaults to 0 when the extra is absent.
     */
    private fun getIntentInt(): Int = requireActivity().intent.getIntExtra(
        StringPool.get(49362),
        0
    )

    /**
     * A missing entry makes the cast of null to the non-null AssetData type throw.
     */
    private fun Bundle.getAssetData(): AssetData = getSerializable(StringPool.get(49359)) as AssetData

    /**
     * getBoolean returns false for an absent key, so a missing flag means sell.
     */
    private fun Bundle.isBuyOption(): Boolean = getBoolean(StringPool.get(24811))

    fun refreshInput() {
        // The isAdded guard skips the call when the fragment is not attached to an activity; when
        // it runs, the cursor moves to the end of the text.
        if (isAdded) {
            binding.amountInput.showKeyboard()
            binding.amountInput.setSelection(binding.amountInput.text?.length ?: 0)
        }
    }

    private fun getCategoryIdArg(): CategoryId {
        // Reads the arguments again on every call rather than caching the value.
        return requireArguments().getAssetData().categoryId
    }

    companion object {
        /**
         * Runs once when the class is initialized, which happens before any instance calls
         * StringPool.get.
         */
        init {
            StringPool.load(SimplifiedBuySellFragment::class.java, 586)
        }
    }
}

/** The amount as the form's two-fraction mask writes it. */
private fun BigDecimal.format3(): String = formatTwoDecimals(toPlainString())

/** A full amount (not cents) as currency text. */
private fun String.formatCurrencyDouble(): String = formatCurrencyBigDecimal(this)

/**
 * Thin alias for setSelection; the position must lie within the current text length.
 */
private fun android.widget.EditText.moveCursor(position: Int) = setSelection(position)

/**
 * Focus is requested first because the input method attaches to the focused view; SHOW_IMPLICIT is
 * a request the system may decline.
 */
private fun View.showKeyboard() {
    requestFocus()
    (context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager)
        .showSoftInput(this, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT)
}
