/*
 * Shows a bottom sheet that asks the user to confirm a limit or market buy or sell order, built
 * from the OrderConfirmation in the fragment arguments. The view model sends action objects that
 * choose the header, labels, details link and disclaimer for each order kind. It also sends fee
 * results that switch the sheet between loading, error and filled-in states. On success the total
 * and quantity are adjusted by the fees, formatted and bound, and the confirm button passes the
 * fee and the rounded total to the parent fragment, which must implement
 * OrderConfirmationListener.
 */
package br.com.evlavan.wallet.pro.presentation.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.evlavan.core.base.BaseBottomSheetDialogFragment
import br.com.evlavan.core.views.navigator.factory.WebViewActivityFactory
import br.com.evlavan.corekotlin.round
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import br.com.evlavan.wallet.pro.model.OrderConfirmation
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import app.ui.CoinQuantity
import app.ui.EcommerceItem
import app.ui.MarketSellType
import app.ui.OpenUrl
import app.ui.OrderConfirmationBinding
import app.ui.OrderConfirmationHolder
import app.ui.OrderConfirmationListener
import app.ui.ResultStatus
import app.ui.SheetDismissCallback
import app.ui.StringTable
import app.ui.Strings
import app.ui.TermDetails
import app.ui.TermsOption
import app.ui.ThemedSnackbar
import app.ui.formatCurrencyBigDecimal
import app.ui.gone
import app.ui.invisible
import app.ui.setHtmlText
import app.ui.setVisibilityState
import app.ui.visible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Call order matters: onAttach sets listener, onViewCreated creates behavior and registers
 * observers, and onStart asks the view model to load. Click handlers and observers rely on all
 * three being set by then.
 */
class OrderConfirmationBottomSheetFragment : BaseBottomSheetDialogFragment() {
    /**
     * Always the parent fragment, never the host activity. Every click handler in the sheet
     * reports through it.
     */
    private lateinit var listener: OrderConfirmationListener
    private lateinit var binding: OrderConfirmationBinding
    private val viewModel: OrderConfirmationHolder by viewModel {
        // The argument bundle must exist and hold an OrderConfirmation under the key that
        // OrderConfirmationFragmentFactory.newInstance writes; otherwise creating the view model
        // throws.
        parametersOf(orderConfirmationFrom(requireArguments()))
    }
    /**
     * Assigned in setUpBottomSheet during onViewCreated; the confirm click handler reads it to
     * collapse the sheet.
     */
    private lateinit var behavior: BottomSheetBehavior<View>

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // The cast fails when the parent fragment does not implement the listener. It is
            // rethrown with a message made of the parent's toString followed by a table string.
            listener = parentFragment as OrderConfirmationListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$parentFragment${StringTable.decodeString(5672)}")

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog attaches the returned root itself.
        binding = OrderConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run here and not in onCreateView: it reads requireView().parent, which only exists
        // once the view is attached to the sheet container.
        setUpBottomSheet()
        observeActions()
        observeFees()

        val order = viewModel.orderConfirmation
        // The transaction event is logged only for buys, while the wishlist event below is logged
        // for every order.
        if (order.isBuyType) {
            analytics.logTransaction(
                itemId = order.symbol,
                itemName = order.title,
                categoryId = arrayOf(order.categoryId.toString())
            )
        }
        val item=EcommerceItem(
            id=order.symbol,
            name=order.title,
            category=order.categoryId.toString()
        )
        analytics.logEvent(Action.ADD_TO_WISHLIST.value, bundle = item.toBundle())
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, not only the first one. Returning to a stopped sheet, for example
        // after the web view opened by OpenUrl, calls load again.
        viewModel.load()
    }

    private fun observeActions() {
        viewModel.actions.observe(viewLifecycleOwner) {
            // Each action type maps to one order kind: TermsOption to limit buy, TermDetails to
            // market buy, MarketSellType to market sell and CoinQuantity to limit sell. In the buy
            // branches the bind call shows detailsLink first, and the disclaimer or terms call may
            // then hide it. If both isMdba and customTerm are set, the terms text and click
            // handler overwrite the disclaimer's.
            when (it) {
                is TermsOption -> {
                    bindLimitBuyType(it.symbol, it.title)
                    if (it.isMdba) bindBuyMdbaDisclaimer(it.title)
                    if (it.customTerm) showTermsLimitOrder(it.termUrl)
                }

                is MarketSellType -> {
                    bindMarketSellType(it.symbol, it.assetName)
                }

                is CoinQuantity -> {
                    bindLimitSellType(it.symbol, it.name)
                }

                is TermDetails -> {
                    bindMarketBuyType(it.title)
                    if (it.isMdba) bindBuyMdbaDisclaimer(it.title)
                    if (it.customTerm) showTermsMarketOrder(it.termUrl)
                }

                is OpenUrl -> {
                    // The URL is passed to the web view activity under a key read from
                    // StringTable.
                    navigator.startActivityWithCallback(requireActivity(), WebViewActivityFactory::class) { intent ->
                        intent.putExtra(StringTable.decodeString(17379), it.url)
                    }
                }

                else -> Unit
            }
        }
    }

    private fun observeFees() {
        // Read once, before observing, so every fee emission is paired with the same order.
        val order = viewModel.orderConfirmation

        viewModel.fees.observe(viewLifecycleOwner) {
            when (it.status) {
                ResultStatus.SUCCESS -> updateViewsOnSuccess(it.data, order)
                // Both error kinds lead to the same disabled button and retry snackbar.
                ResultStatus.ERROR, ResultStatus.NETWORK_ERROR -> updateViewsOnError()
                ResultStatus.LOADING -> updateViewsOnLoading(order.isBuyType)
                else -> Unit
            }
        }
    }

    /**
     * fees.first is a fee in coin units and fees.second is a fee in currency. A buy reduces the
     * quantity received, while a sell reduces the total received.
     */
    private fun updateViewsOnSuccess(
        fees: Pair<BigDecimal, BigDecimal>?, order: OrderConfirmation
    ) {
        // A SUCCESS result without data is handled as an error.
        if (fees == null) {
            updateViewsOnError()
            return
        }

        // Example: a sell of 2 at price 10 with fees (0.01, 0.2) gives amount 20 - 0.2 = 19.8 and
        // quantity 2. A buy with the same values gives amount 20 and quantity 2 - 0.01 = 1.99.
        val amount = (order.price * order.quantity).subtract(
            if (order.isBuyType) BigDecimal.ZERO else fees.second
        )
        val quantity = order.quantity.subtract(
            if (order.isBuyType) fees.first else BigDecimal.ZERO
        )
        val priceCoin = order.symbol

        binding.run {
            bindValues(
                isBuyType = order.isBuyType,
                quantity = quantity,
                symbol = priceCoin,
                price = order.price.toString().formatCurrencyDouble(),
                total = amount.toString().formatCurrencyDouble(),
                quantityFee = fees.first,
                valueFee = fees.second.toString().formatCurrencyDouble()
            )

            // All five loaders are hidden here, no matter which ones updateViewsOnLoading showed.
            quantityLoading.gone()
            priceLoading.gone()
            sellFeeLoading.gone()
            buyFeeLoading.gone()
            totalLoading.gone()

            buyFee.setVisibilityState(order.isBuyType)
            sellFee.setVisibilityState(!order.isBuyType)

            confirmButton.isEnabled = true
            // Each success replaces the click listener, so a click always uses the fees from the
            // latest successful result.
            confirmButton.setOnClickListener {
                // Passes the currency fee and the adjusted total, rounded HALF_EVEN, both as
                // Double.
                listener.onCoordinatesChanged(
                    fees.second.toDouble(),
                    amount.toDouble().round(roundingMode = RoundingMode.HALF_EVEN)
                )
                // The collapsed height is peekHeight, which setUpBottomSheet sets to 0.
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                val typeactivity =
                    if (order.isBuyType) StringTable.decodeString(5667) else StringTable.decodeString(
                        5668
                    )
                val subType = StringTable.decodeString(5669)
                // The click event label is the buy or sell string, then a fixed subtype string,
                // then the title. Orders that are neither limit nor market subclasses log no click
                // event.
                if (order is OrderConfirmation.LimitOrderConfirmation) {
                    val cate =
                        if (order.isBuyType) Category.PLATFORM_TRADING_PANEL_CLASSIC_BUY_ORDER_LIMIT else Category.PLATFORM_TRADING_PANEL_CLASSIC_SELL_ORDER_LIMIT
                    analytics.logAction(
                        action = Action.CLICK,
                        category = cate,
                        label = typeactivity + subType + order.title
                    )
                } else if (order is OrderConfirmation.MarketOrderConfirmation) {
                    val cate =
                        if (order.isBuyType) Category.PLATFORM_TRADING_PANEL_CLASSIC_BUY_MARKET_ORDER else Category.PLATFORM_TRADING_PANEL_CLASSIC_SELL_MARKET_ORDER
                    analytics.logAction(
                        action = Action.CLICK,
                        category = cate,
                        label = typeactivity + subType + order.title
                    )
                }
            }
        }
    }

    private fun updateViewsOnError() {
        binding.run {
            confirmButton.isEnabled = false

            buyFee.gone()
            sellFee.gone()
        }

        // Anchored to the dialog window's decor view when the dialog exists, otherwise to the
        // sheet's root view. Tapping the action calls retry, which is expected to emit LOADING and
        // then a new result.
        ThemedSnackbar.show(
            view = dialog?.window?.decorView ?: binding.root,
            message = getString(Strings.feesErrorMessage),
            hasTitle = false,
            subtitle = getString(Strings.tryAgain),
            onClick = { viewModel.retry() }
        )?.show()
    }

    /**
     * The fee view for the current side is made invisible rather than gone, so it keeps its layout
     * space while its loader shows. The other side's fee view and loader are removed entirely.
     */
    private fun updateViewsOnLoading(isBuyType: Boolean) {
        binding.run {
            confirmButton.isEnabled = false

            quantityLoading.startLoading()
            priceLoading.startLoading()
            totalLoading.startLoading()
            quantityLoading.visible()
            priceLoading.visible()
            totalLoading.visible()

            if (isBuyType) {
                buyFee.invisible()

                buyFeeLoading.visible()
                buyFeeLoading.startLoading()
                sellFee.gone()
                sellFeeLoading.gone()
            } else {
                sellFeeLoading.startLoading()
                sellFeeLoading.visible()
                sellFee.invisible()
                buyFee.gone()
                buyFeeLoading.gone()
            }
        }
    }

    /**
     * Each of the four bind methods hides the disclaimer, shows detailsLink, sets header, button
     * text and labels, picks the fee view for the side, and logs a screen view whose label ends
     * with the asset name.
     */
    private fun bindLimitBuyType(symbol: String, assetName: String) {
        binding.run {
            disclaimer.gone()

            detailsLink.visible()
            header.text = getString(Strings.limitBuyHeader)
            // The limit details text is set as HTML, while the market buy details below are set as
            // plain text.
            detailsLink.setHtmlText(getString(Strings.limitOrderDetails))
            detailsLink.setOnClickListener {
                // The flag is true for buy sheets and false for sell sheets, followed by the asset
                // name.
                listener.onResult(true, assetName)
            }

            buyFee.visible()
            sellFee.gone()
            confirmButton.text = getString(Strings.confirmBuy)
            quantityLabel.text = getString(Strings.limitBuyQuantityLabel, symbol)
            priceLabel.text = getString(Strings.limitPriceLabel)
            totalLabel.text = getString(Strings.limitBuyTotalLabel)

            analytics.logAction(
                action = Action.SCREEN_VIEW,
                category = Category.PLATFORM_TRADING_PANEL_CLASSIC_BUY_ORDER_LIMIT,
                label = StringTable.decodeString(5582) + assetName
            )
        }
    }

    private fun bindMarketBuyType(assetName: String) {
        binding.run {
            disclaimer.gone()

            detailsLink.visible()
            header.text = getString(Strings.marketBuyHeader)
            detailsLink.text = getString(Strings.marketBuyDetails)
            detailsLink.setOnClickListener {
                listener.onResult(true, assetName)
            }

            buyFee.visible()
            sellFee.gone()
            confirmButton.text = getString(Strings.confirmBuy)
            quantityLabel.text = getString(Strings.marketBuyQuantityLabel)
            priceLabel.text = getString(Strings.marketBuyPriceLabel)
            totalLabel.text = getString(Strings.marketBuyTotalLabel)

            analytics.logAction(
                action = Action.SCREEN_VIEW,
                category = Category.PLATFORM_TRADING_PANEL_CLASSIC_BUY_MARKET_ORDER,
                label = StringTable.decodeString(5601) + assetName
            )
        }
    }

    /**
     * Unlike the buy methods, the sell methods leave totalLabel as it is.
     */
    private fun bindLimitSellType(symbol: String, assetName: String) {
        binding.run {
            disclaimer.gone()

            detailsLink.visible()
            header.text = getString(Strings.limitSellHeader)
            detailsLink.setHtmlText(getString(Strings.limitOrderDetails))
            detailsLink.setOnClickListener {
                listener.onResult(false, assetName)
            }

            buyFee.gone()
            sellFee.visible()
            confirmButton.text = getString(Strings.confirmSell)
            quantityLabel.text = getString(Strings.sellQuantityLabel, symbol)
            priceLabel.text = getString(Strings.limitPriceLabel)

            analytics.logAction(
                action = Action.SCREEN_VIEW,
                category = Category.PLATFORM_TRADING_PANEL_CLASSIC_SELL_ORDER_LIMIT,
                label = StringTable.decodeString(5592) + assetName
            )
        }
    }

    private fun bindMarketSellType(symbol: String, assetName: String) {
        binding.run {
            disclaimer.gone()

            detailsLink.visible()
            header.text = getString(Strings.marketSellHeader)
            detailsLink.setHtmlText(getString(Strings.marketSellDetails))
            detailsLink.setOnClickListener {
                listener.onResult(false, assetName)
            }

            buyFee.gone()
            sellFee.visible()
            confirmButton.text = getString(Strings.confirmSell)
            quantityLabel.text = getString(Strings.sellQuantityLabel, symbol)
            priceLabel.text = getString(Strings.marketSellPriceLabel)

            analytics.logAction(
                action = Action.SCREEN_VIEW,
                category = Category.PLATFORM_TRADING_PANEL_CLASSIC_SELL_MARKET_ORDER,
                label = StringTable.decodeString(5611) + assetName
            )
        }
    }

    /**
     * The title goes through two case-sensitive literal replacements before being formatted into
     * the disclaimer string. The disclaimer then takes detailsLink's place, and tapping it calls
     * onFailure.
     */
    private fun bindBuyMdbaDisclaimer(title: String) {
        val disclaimerBuyMdbaText = getString(
            Strings.mdbaDisclaimer, title.replace(
                StringTable.decodeString(5568), StringTable.decodeString(5569), false
            ).replace(
                StringTable.decodeString(5570), StringTable.decodeString(5571), false
            )
        )

        binding.run {
            detailsLink.gone()

            disclaimer.visible()
            disclaimer.setHtmlText(disclaimerBuyMdbaText)
            disclaimer.setOnClickListener {
                listener.onFailure()
            }
        }
    }

    /**
     * The text and click handler are set even when the disclaimer is hidden. It is shown only when
     * termUrl is not empty, so an empty URL never becomes clickable.
     */
    private fun showTermsMarketOrder(termUrl: String) {
        val text = getString(Strings.marketOrderTerms)
        binding.detailsLink.gone()
        // Example: termUrl "" hides the disclaimer, and any non-empty URL shows it.
        if (termUrl.isNotEmpty()) {
            binding.disclaimer.visible()
        } else {
            binding.disclaimer.gone()
        }
        binding.disclaimer.setHtmlText(text)
        binding.disclaimer.setOnClickListener {
            viewModel.openTerm(termUrl)
        }
    }

    /**
     * Follows the same visibility rule as showTermsMarketOrder; only the terms string differs.
     */
    private fun showTermsLimitOrder(termUrl: String) {
        val text = getString(Strings.limitOrderTerms)
        binding.detailsLink.gone()
        if (termUrl.isNotEmpty()) {
            binding.disclaimer.visible()
        } else {
            binding.disclaimer.gone()
        }
        binding.disclaimer.setHtmlText(text)
        binding.disclaimer.setOnClickListener {
            listener.onSuccess()
        }
        // This listener replaces the one set just above.
        binding.disclaimer.setOnClickListener {
            viewModel.openTerm(termUrl)
        }
    }

    /**
     * price, total and valueFee arrive as formatted currency text, while quantity and quantityFee
     * arrive as BigDecimal and are formatted here.
     */
    private fun bindValues(
        isBuyType: Boolean,
        quantity: BigDecimal,
        symbol: String,
        price: String,
        total: String,
        quantityFee: BigDecimal,
        valueFee: String
    ) {
        // A new formatter is built on each call, with a locale made from two table strings. It
        // shows at least one integer digit and drops trailing zeros. Example: 2.50 becomes "2.5",
        // and 0.123456789 is cut to 8 fraction digits.
        val formatter = NumberFormat.getNumberInstance(
            Locale(StringTable.decodeString(5615), StringTable.decodeString(5616))
        ).apply {
            minimumIntegerDigits = 1
            minimumFractionDigits = 0
            maximumFractionDigits = 8
        }

        binding.run {
            // The quantity text is the formatted number, then a table string, then the symbol.
            quantityValue.text = "${formatter.format(quantity)}${StringTable.decodeString(5618)}$symbol"
            priceValue.text = price
            totalValue.text = total

            // On buys the fee is shown in coin units with the symbol. On sells it is the currency
            // fee, the same text that sellFee always gets.
            buyFee.setHtmlText(
                if (isBuyType) getString(
                    Strings.feeAmount, "${formatter.format(quantityFee)}${StringTable.decodeString(5618)}$symbol"
                )
                else getString(Strings.feeAmount, valueFee)
            )
            sellFee.setHtmlText(getString(Strings.feeAmount, valueFee))
        }
    }

    private fun setUpBottomSheet() {
        // The fragment view's parent is the sheet container inside the dialog. The sheet opens
        // fully expanded, and SheetDismissCallback receives its state changes.
        behavior = BottomSheetBehavior.from(requireView().parent as View).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            peekHeight = MARGIN_TOP_MOSS
            addBottomSheetCallback(SheetDismissCallback(this@OrderConfirmationBottomSheetFragment))
        }
    }

    companion object {
        /**
         * Used as peekHeight, so a collapsed sheet has zero height.
         */
        private const val MARGIN_TOP_MOSS = 0
        private const val MAXIMUM_FRACTION_DIGITS = 0

        init {
            // Runs when the class is initialized, so the table is loaded before any instance or
            // companion method calls decodeString.
            StringTable.load(OrderConfirmationBottomSheetFragment::class.java, 650)
        }

        /**
         * The value under the key is cast to OrderConfirmation. A value of another type throws
         * ClassCastException, and the caller gets no null.
         */
        fun orderConfirmationFrom(arguments: Bundle): OrderConfirmation =
            arguments.get(StringTable.decodeString(3014)) as OrderConfirmation
    }
}

/** A full amount (not cents) as currency text. */
private fun String.formatCurrencyDouble(): String = formatCurrencyBigDecimal(this)
