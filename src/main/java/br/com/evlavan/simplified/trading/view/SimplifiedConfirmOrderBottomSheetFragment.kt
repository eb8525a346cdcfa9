/*
 * Shows a bottom sheet where the user reviews a buy or sell order preview and confirms or cancels
 * it. The arguments parcel feeds both the Koin view model and the static texts. Three view model
 * LiveData streams then drive the sheet. Preview states switch the loading placeholders, the error
 * view and the buttons. Order placement states either offer a retry or log an analytics event,
 * collapse the sheet and navigate with a new arguments parcel. Link commands open a web view
 * activity. The sheet behavior is set up once the view exists, and later collapses go through that
 * stored behavior.
 */
package br.com.evlavan.simplified.trading.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.navigation.fragment.findNavController
import br.com.evlavan.core.base.BaseBottomSheetDialogFragment
import br.com.evlavan.core.views.navigator.factory.WebViewActivityFactory
import br.com.evlavan.domain.entity.trade.ChargeFeeResponseEntity
import br.com.evlavan.simplified.trading.view.model.SimplifiedConfirmationArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.math.BigDecimal
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.AnalyticsEventName
import app.ui.ChartLayoutBinding
import app.ui.ConfirmOrderSheetCallback
import app.ui.DetailViewBinding
import app.ui.FrameKeys
import app.ui.ItemIds
import app.ui.LinkUrl
import app.ui.IncludedControls
import app.ui.NumberFormats
import app.ui.ChargeFeeState as PreviewSuccess
import app.ui.Dismissed as PreviewError
import app.ui.FeePreviewLoading as PreviewLoading
import app.ui.OrderPlacementFailed
import app.ui.OrderPlacementLoading
import app.ui.OrderRequest
import app.ui.SimplifiedTradingViewModel
import app.ui.ThemeIds
import app.ui.TradingStrings
import app.ui.HiddenStrings
import app.ui.connectConstraint
import app.ui.formatCurrencyBigDecimal
import app.ui.gone
import app.ui.invisible
import app.ui.safeNavigate
import app.ui.setHtmlText
import app.ui.visible

/**
 * Bottom sheet fragment for the order confirmation step; tracking properties, analytics and
 * navigator come from the base class together with the view model.
 */
class SimplifiedConfirmOrderBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * The view model is created lazily on first access with the arguments parcel, so arguments
     * must already be set by then; getScreenViewArgs and onCreateView both trigger it.
     */
    private val viewModel: SimplifiedTradingViewModel by viewModel {
        parametersOf(getArgs(requireArguments()))
    }
    private lateinit var binding: DetailViewBinding
    /**
     * Stays null until onViewCreated runs setUpBottomSheet; every write goes through a safe call.
     */
    private var behavior: BottomSheetBehavior<View>? = null

    override fun getTheme(): Int = ThemeIds.bottomSheet

    override fun getScreenViewArgs(): Map<String, String> =
        viewModel.trackingProperties

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DetailViewBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    private fun initViews() {
        // The sheet takes the full screen width and 80% of the screen height, for example 2000 px
        // tall gives 1600 px.
        val (width, height) = getScreenMetrics()
        binding.root.layoutParams = ConstraintLayout.LayoutParams(
            width,
            (height * 0.8).toInt(),
        )
        val option = getArgs(requireArguments())
        binding.confirmButton.setOnClickListener { viewModel.confirm() }
        binding.cancelButton.setOnClickListener {
            // Collapsing before notifying the view model hides the sheet, because the peek height
            // is set to 0 in setUpBottomSheet.
            behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            viewModel.onBackPressed()
        }
        binding.titleText.text = getString(
            if (option.isBuyOption) TradingStrings.TITLE_BUY else TradingStrings.TITLE_SELL,
        )
        binding.assetNameText.text = option.assetName
        binding.confirmButton.setText(
            if (option.isBuyOption) TradingStrings.CONFIRM_BUY else TradingStrings.CONFIRM_SELL,
        )
        binding.subtitleText.setText(
            if (option.isBuyOption) TradingStrings.SUBTITLE_BUY else TradingStrings.SUBTITLE_SELL,
        )
        binding.noteText.setText(
            if (option.isBuyOption) TradingStrings.NOTE_BUY else TradingStrings.NOTE_SELL,
        )
        // A null url hides the terms link entirely, so only sheets with a url show it.
        val url = option.url
        if (url != null) {
            initShowTerms(url)
        } else {
            binding.termsText.gone()
        }
    }

    private fun initShowTerms(url: String) {
        // Passes the confirm button, the terms text, a margin read from a dimension resource, and
        // the TOP and BOTTOM sides to the shared constraint helper before the terms view is made
        // visible.
        binding.root.connectConstraint(
            binding.confirmButton,
            binding.termsText,
            resources.getDimension(
                FrameKeys.secondaryId,
            ).toInt(),
            ConstraintSet.TOP,
            ConstraintSet.BOTTOM,
        )
        val termsText = getString(TradingStrings.TERMS_TEXT)
        binding.termsText.setHtmlText(termsText)
        binding.termsText.visible()
        // The click hands the stored url to the view model instead of opening it here.
        binding.termsText.setOnClickListener {
            viewModel.showMessage(url)
        }
    }

    private fun setUpBottomSheet() {
        // The behavior is attached to the parent container of this fragment's view;
        // BottomSheetBehavior.from throws if that parent carries no bottom sheet behavior.
        behavior = BottomSheetBehavior.from(requireView().parent as View).also {
            it.state = BottomSheetBehavior.STATE_EXPANDED
            // A zero peek height means the collapsed state shows nothing, which is how cancel and
            // order success hide the sheet.
            it.peekHeight = 0
            it.addBottomSheetCallback(
                ConfirmOrderSheetCallback(this),
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run here and not in onCreateView, because requireView needs the created view and
        // its parent.
        setUpBottomSheet()
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed while
        // the fragment lives on.
        observeCryptoQuotes()
        observeCryptoPurchase()
        observeCommands()
    }

    private fun observeCommands() {
        // Only LinkUrl commands are handled; any other command type is ignored by this when.
        viewModel.eventLiveData.observe(viewLifecycleOwner) { command ->
            when (command) {
                is LinkUrl -> navigator.startActivityWithCallback(
                    requireActivity(),
                    WebViewActivityFactory::class,
                ) { intent ->
                    intent.putExtra(
                        HiddenStrings.decodeString(26900),
                        command.urlString,
                    )
                }
            }
        }
    }

    private fun observeCryptoQuotes() {
        // Each preview state sets the error view, the buttons and the placeholders together, so
        // the sheet never keeps a mix from the previous state.
        viewModel.previewLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is PreviewLoading -> {
                    binding.errorView.root.gone()
                    binding.confirmButton.gone()
                    binding.cancelButton.gone()
                    showLoading()
                }

                is PreviewError -> {
                    binding.errorView.root.visible()
                    binding.confirmButton.gone()
                    binding.cancelButton.gone()
                    hideLoading()
                    // The error view's action button is shared with order placement failures, so
                    // whichever failure was shown last decides what a retry does.
                    binding.errorView.actionButton.setOnClickListener {
                        viewModel.retryPreview()
                    }
                }

                is PreviewSuccess -> {
                    binding.errorView.root.gone()
                    binding.confirmButton.visible()
                    binding.cancelButton.visible()
                    hideLoading()
                    showValues(it.chargeFee, it.quoteDecimals)
                    // The fee value is stored as the label and later passed on in the next
                    // screen's arguments; a fixed string is used when the fee value is null.
                    viewModel.label = it.chargeFee.feeEntity.value ?: HiddenStrings.decodeString(30199)
                }
            }
        }
    }

    private fun showValues(
        chargeFee: ChargeFeeResponseEntity,
        quoteDecimals: Int,
    ) {
        with(chargeFee) {
            // Formats with at least 2 and at most quoteDecimals fraction digits, so with
            // quoteDecimals of 8 a price keeps up to eight decimals.
            binding.estimatedPriceText.text =
                estimatedPriceEntity.value.formatCurrencyBigDecimal(
                    2,
                    quoteDecimals,
                )
            binding.subtotalText.text = subtotalEntity.value.formatCurrencyDouble()
            binding.feeText.text = feeEntity.value.formatCurrencyDouble()
            binding.totalText.text = totalEntity.value.formatCurrencyDouble()
            // A blank estimate leaves the previous quantity text in place; a non-numeric string
            // makes the BigDecimal constructor throw NumberFormatException.
            estimatedQuantity.value.also { estimate ->
                if (estimate.isNotBlank()) binding.estimatedQuantityText.text =
                    NumberFormats.formatCompact(
                        BigDecimal(
                            estimate,
                        ),
                    )
            }
        }
    }

    /**
     * Each placeholder is made visible before its animation starts.
     */
    private fun showLoading() {
        binding.estimatedPriceLoading.apply { visible(); startLoading() }
        binding.subtotalLoading.apply { visible(); startLoading() }
        binding.feeLoading.apply { visible(); startLoading() }
        binding.totalLoading.apply { visible(); startLoading() }
        binding.estimatedQuantityLoading.apply { visible(); startLoading() }
    }

    /**
     * Placeholders become invisible rather than gone, so they keep their layout space and the
     * value texts do not shift.
     */
    private fun hideLoading() {
        binding.estimatedPriceLoading.reset()
        binding.estimatedPriceLoading.invisible()
        binding.subtotalLoading.reset()
        binding.subtotalLoading.invisible()
        binding.feeLoading.reset()
        binding.feeLoading.invisible()
        binding.totalLoading.reset()
        binding.totalLoading.invisible()
        binding.estimatedQuantityLoading.reset()
        binding.estimatedQuantityLoading.invisible()
    }

    /**
     * Order placement results arrive after confirm or a retry and decide whether the sheet shows
     * an error or moves on.
     */
    private fun observeCryptoPurchase() {
        viewModel.quoteLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is OrderPlacementLoading -> {
                    binding.errorView.root.gone()
                    binding.confirmButton.gone()
                    binding.cancelButton.gone()
                }

                is OrderPlacementFailed -> {
                    binding.errorView.root.visible()
                    binding.confirmButton.gone()
                    binding.cancelButton.gone()
                    binding.errorView.actionButton.setOnClickListener {
                        // A retry after a failed placement calls onConfirmClick, while the confirm
                        // button itself calls confirm.
                        viewModel.onConfirmClick()
                    }
                }

                is OrderRequest -> {
                    val isBuyOption = it.isBuyOption
                    // The analytics event depends on the order side and is logged before the sheet
                    // collapses and navigation starts.
                    val eventType = if (isBuyOption) {
                        AnalyticsEventName.TRADE_IN
                    } else {
                        AnalyticsEventName.TRADE_OUT
                    }
                    analytics.logProperties(eventType.value)
                    binding.errorView.root.gone()
                    behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    // The new arguments mix order data from the result, categoryId and url from
                    // this fragment's own arguments, and the label stored on the view model when
                    // the preview succeeded.
                    findNavController().safeNavigate(
                        ItemIds.nextDestination,
                        Bundle().apply {
                            putParcelable(
                                HiddenStrings.decodeString(5306),
                                SimplifiedConfirmationArgs(
                                    isBuyOption,
                                    it.coinName,
                                    it.coinId,
                                    it.fiatQuantity,
                                    it.quoteDecimals,
                                    getArgs(requireArguments()).categoryId,
                                    getArgs(requireArguments()).url,
                                    it.quoteId,
                                    it.orderId,
                                    viewModel.label,
                                ),
                            )
                        },
                    )
                }
            }
        }
    }

    /**
     * Reads and casts the arguments parcel on every call; it throws if the entry is missing or is
     * of another type.
     */
    private fun getArgs(bundle: Bundle): SimplifiedConfirmationArgs =
        bundle.getParcelable<Parcelable>(HiddenStrings.decodeString(24944)) as SimplifiedConfirmationArgs

    companion object {
        /**
         * Runs once, when the class is first loaded, before any instance performs its string
         * lookups.
         */
        init {
            // Static setup used by the HiddenStrings string lookups of this class
            HiddenStrings.decodeString(SimplifiedConfirmOrderBottomSheetFragment::class.java, 302)
        }
    }
}

// The sheet's views under the names of the detail layout that it inflates.
private val DetailViewBinding.estimatedPriceLoading get() = firstControls
private val DetailViewBinding.estimatedPriceText get() = firstLabel
private val DetailViewBinding.titleText get() = secondLabel
private val DetailViewBinding.assetNameText get() = thirdLabel
private val DetailViewBinding.estimatedQuantityLoading get() = secondControls
private val DetailViewBinding.estimatedQuantityText get() = fourthLabel
private val DetailViewBinding.subtitleText get() = fifthLabel
private val DetailViewBinding.confirmButton get() = styledButton
/**
 * The cancel control is a label view in the inflated layout; only its click listener and
 * visibility are used.
 */
private val DetailViewBinding.cancelButton get() = sixthLabel
private val DetailViewBinding.noteText get() = seventhLabel
private val DetailViewBinding.errorView get() = chartLayout
/**
 * The error view's retry action is the chart layout's title view, and it gets a new click listener
 * each time an error is shown.
 */
private val ChartLayoutBinding.actionButton get() = chartTitle
private val DetailViewBinding.feeLoading get() = thirdControls
private val DetailViewBinding.feeText get() = eighthLabel
private val DetailViewBinding.termsText get() = ninthLabel
private val DetailViewBinding.subtotalLoading get() = fourthControls
private val DetailViewBinding.subtotalText get() = tenthLabel
private val DetailViewBinding.totalLoading get() = fifthControls
private val DetailViewBinding.totalText get() = thirteenthLabel

/**
 * Only stops the animation; hideLoading sets the visibility itself.
 */
private fun IncludedControls.reset() = stopLoading()

/**
 * Passes the receiver string as the amount to the top-level formatter, together with the fraction
 * digit bounds.
 */
private fun String.formatCurrencyBigDecimal(minFractionDigits: Int, maxFractionDigits: Int): String =
    formatCurrencyBigDecimal(this, minFractionDigits, maxFractionDigits)

/**
 * Passes only the string to the single-argument formatter overload, leaving fraction digits to
 * that overload.
 */
private fun String.formatCurrencyDouble(): String = formatCurrencyBigDecimal(this)
