/*
 * A confirmation screen for a buy or sell order that reports the order to analytics. When the view
 * is created, setupViews records a transaction and a purchase event from the
 * SimplifiedConfirmationArgs in the fragment arguments. It then routes the confirm button, the
 * close button and system back to trackAction. trackAction logs a click, then either hands back to
 * the previous screen or finishes the activity, depending on a boolean extra on the activity's
 * intent.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import br.com.evlavan.simplified.trading.view.model.SimplifiedConfirmationArgs

class SimplifiedConfirmationFragment: BaseScreenFragment() {
    private lateinit var binding: ConfirmationBinding
    /**
     * Kept so that trackAction can disable it before triggering back, which stops this callback
     * from catching that back press itself.
     */
    private var backCallback: OnBackPressedCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ConfirmationBinding.inflate(layoutInflater)
        setupViews()
        return binding.root
    }

    override fun getAnalyticsParams(): Map<String, String> {
        val args = requireArguments().getArgs()
        // Buy and sell map to different category keys. The asset name is appended to the value.
        val key = if (args.isBuyOption) {
            Category.PLATFORM_TRADING_PANEL_BUY_ORDER_EXECUTED.value
        } else {
            Category.PLATFORM_TRADING_PANEL_SELL_ORDER_EXECUTED.value
        }
        return mapOf(key to "${StringTable.decodeString(10687)}${args.assetName}")
    }

    private fun setupViews() {
        binding.confirmButton.setOnClickListener {
            trackAction(StringTable.decodeString(10680))
        }
        binding.closeButton.setOnClickListener {
            trackAction(StringTable.decodeString(10682))
        }

        // System back goes through the same trackAction path as the buttons, with an empty action
        // label.
        val onCheckOut = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                trackAction("")
            }
        }

        val args = requireArguments().getArgs()
        // This runs on every view creation, so recreating the view logs the transaction again.
        analytics.logTransactionFull(
            transactionId = args.assetId,
            currencySold = args.assetName,
            currenciesBought = arrayOf(args.categoryId.toString()),
            amountSold = args.fiatQuantity.toDouble(),
            order = LayoutStyle.SIMPLIFIED,
            type = if (args.isBuyOption) AnalyticsOrderSide.BUY else AnalyticsOrderSide.SELL
        )

        val assetParams = AnalyticsParams(
            cryptoAssetId = args.assetId,
            cryptoAssetName = args.assetName,
            cryptoAssetCategoryId = args.categoryId.toString()
        )
        // A missing fee is sent as 0.0.
        analytics.trackBundleEvent(
            Action.PURCHASE.value,
            mapOf(
                StringTable.decodeString(10671) to (args.feeValue?.toDouble() ?: 0.0),
                StringTable.decodeString(10672) to args.quoteId,
                StringTable.decodeString(10673) to args.fiatQuantity.toDouble(),
                StringTable.decodeString(10674) to if (args.isBuyOption) AnalyticsOrderSide.BUY.value else AnalyticsOrderSide.SELL.value,
                StringTable.decodeString(10675) to args.orderId,
                StringTable.decodeString(10676) to StringTable.decodeString(10677),
                StringTable.decodeString(10678) to StringTable.decodeString(10677),
            ),
            eventDetails = assetParams.toBundle()
        )

        // Add the callback to the OnBackPressedDispatcher
        backCallback = onCheckOut
        // The callback is tied to viewLifecycleOwner, so the dispatcher drops it when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onCheckOut)
    }

    private fun trackAction(action: String) {
        val args = requireArguments().getArgs()
        analytics.trackEvent(
            action = Action.CLICK,
            category = if (args.isBuyOption) {
                Category.PLATFORM_TRADING_PANEL_BUY_ORDER_EXECUTED
            } else {
                Category.PLATFORM_TRADING_PANEL_SELL_ORDER_EXECUTED
            },
            label = "${StringTable.decodeString(10684)}$action${StringTable.decodeString(10685)}${args.assetName}"
        )
        // The callback is disabled first; otherwise onBackPressed would reach onCheckOut again and
        // re-enter trackAction.
        if (returnToPrevious()) {
            backCallback?.isEnabled = false
            requireActivity().onBackPressed()
        } else {
            // Without the extra, the whole activity closes instead of stepping back.
            requireActivity().finish()
        }
    }

    private fun Bundle.getArgs(): SimplifiedConfirmationArgs {
        // A plain cast, so missing or wrongly typed arguments throw here. Each caller reads the
        // arguments again rather than caching them.
        return getParcelable<Parcelable>(StringTable.decodeString(5306)) as SimplifiedConfirmationArgs
    }

    private fun returnToPrevious(): Boolean {
        // Returns false when the intent lacks the extra.
        return requireActivity().intent.getBooleanExtra(StringTable.decodeString(10666), false)
    }

    private companion object {
        init {
            // Runs once, when the companion object is first initialised, and registers this class
            // with StringTable under the id given here.
            StringTable.register(SimplifiedConfirmationFragment::class.java, 1412)
        }
    }
}
