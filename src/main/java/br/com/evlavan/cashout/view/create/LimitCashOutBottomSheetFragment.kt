/*
 * Shows a bottom sheet with the user's cash-out limits. It reads its values from the fragment
 * arguments through LimitCashOutArgs, writes two of them as currency text with a styled
 * two-character prefix, and draws one against the other on a progress bar. The sheet opens
 * expanded with a zero peek height, and its buttons collapse it while LimitCashOutSheetCallback
 * follows the state changes. When the arguments hold Tier.NORMAL, the main button and the info
 * text are replaced so that the button starts the KYC flow instead.
 */
package br.com.evlavan.cashout.view.create

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import br.com.evlavan.core.base.BaseBottomSheetDialogFragment
import br.com.evlavan.core.views.navigator.factory.KYCActivityFactory
import br.com.evlavan.corekotlin.round
import br.com.evlavan.model.kyc.KYCStatus

import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.math.BigDecimal

import app.ui.AppColors
import app.ui.AppStrings
import app.ui.BrowserLauncher
import app.ui.FragmentLimitCashOutBinding
import app.ui.IndexHolder
import app.ui.LimitCashOutArgs
import app.ui.LimitCashOutSheetCallback
import app.ui.StringTable
import app.ui.Tier
import app.ui.formatCurrencyDouble
import app.ui.setHtmlText
import app.ui.startActivityForClass

class LimitCashOutBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: FragmentLimitCashOutBinding

    /**
     * These keys are lateinit, so reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        private lateinit var EXTRA_CASH_OUT_AMOUNT_WITHDRAW_AN_LAST_24H: String
        private lateinit var EXTRA_CASH_OUT_LIMIT_24H: String
        private lateinit var EXTRA_CASH_OUT_LIMIT_SAVING: String
        private lateinit var EXTRA_CASH_OUT_TIER_KYC_STATUS: String
        private lateinit var EXTRA_CASH_OUT_TIER_PIN_PROFILE_TYPE_MB: String
        private lateinit var EXTRA_IS_KYC_ENABLED: String
        lateinit var EXTRA_REQUEST_OPEN_KYC_NORMAL: String
        lateinit var EXTRA_REQUEST_OPEN_KYC_NORMAL_BUNDLE_KEY: String
        private lateinit var EXTRA_URL_ZEN_DESK: String

        init {
            // Loads this class's encoded string constants.
            StringTable.initClassStrings(LimitCashOutBottomSheetFragment::class.java, 870)
        }

        /**
         * The six values go to LimitCashOutArgs in the order given, and the getters in
         * setUpBottomSheet read them back through requireArguments(). A fragment created without
         * these arguments therefore fails there with IllegalStateException.
         */
        @JvmStatic
        fun newInstance(tierAndKYCStatus: Pair<Tier?, KYCStatus?>,
                        cashOut24hLimit: BigDecimal,
                        cashOut24hAmountWithdrawnAndLast24h: BigDecimal,
                        cashOutLimitSaving: BigDecimal,
                        isKYCEnabled: Boolean,
                        urlZenDesk: String) = LimitCashOutArgs.newInstance(
                            tierAndKYCStatus,
                            cashOut24hLimit,
                            cashOut24hAmountWithdrawnAndLast24h,
                            cashOutLimitSaving,
                            isKYCEnabled,
                            urlZenDesk)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLimitCashOutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpBottomSheet()
    }

    private fun setUpBottomSheet() {
        // BottomSheetBehavior.from throws IllegalArgumentException if the parent's layout params
        // hold no BottomSheetBehavior. With a peek height of 0, a collapsed sheet shows nothing.
        val bottomSheetBehaviour = BottomSheetBehavior.from(requireView().parent as View).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            peekHeight = 0
            addBottomSheetCallback(LimitCashOutSheetCallback(this@LimitCashOutBottomSheetFragment))
        }

        val kycNormal = LimitCashOutArgs.getEnumFromBundle(requireArguments())
        // formatValueText spans the first two characters, so each formatted amount must be at
        // least two characters long.
        binding.tvLimitSaveArea.text = formatValueText(
            formatCurrencyDouble(LimitCashOutArgs.getRateConversionFromBundle(requireArguments()).toString()))
        binding.tvLimit24HArea.text = formatValueText(
            formatCurrencyDouble(LimitCashOutArgs.getAssetFromBundle(requireArguments()).toString()))

        // max is set before progress because ProgressBar clamps progress to the current max, which
        // is 100 by default. For example, a max of 1000 and a progress of 250 fill a quarter of
        // the bar, and a progress above max shows a full bar. The casts throw ClassCastException
        // for anything but BigDecimal.
        binding.pgLimit24HArea.apply {
            max = (LimitCashOutArgs.getAssetFromBundle(requireArguments()) as BigDecimal).round().toInt()
            progressTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), AppColors.progressTint))
            progress = (LimitCashOutArgs.getRateConversionFromBundle(requireArguments()) as BigDecimal).round().toInt()
        }

        // This is the default action: collapse the sheet and open the URL from
        // getDisclaimerFromBundle.
        binding.btCloseArea.setOnClickListener {
            bottomSheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
            BrowserLauncher.openUrl(requireContext(), LimitCashOutArgs.getDisclaimerFromBundle(requireArguments()).toString())
        }

        binding.btClose.setOnClickListener {
            bottomSheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        // setOnClickListener keeps only the last listener. For this tier the button therefore no
        // longer collapses the sheet or opens the URL, and only starts KYCActivityFactory through
        // navigator.
        if (kycNormal == Tier.NORMAL) {
            binding.btCloseArea.apply {
                text = getString(AppStrings.kyc_soar_upgrade)
                setOnClickListener {
                    navigator.startActivityForClass(requireActivity(), KYCActivityFactory::class)
                }
            }

            binding.tvInfo.setHtmlText(getString(AppStrings.cash_out_limit_normal_text_info))
        }
    }

    /**
     * Styles characters 0 to 2 of the amount with the pixel size of IndexHolder.primaryIndex, a
     * font family from StringTable and the Typeface.NORMAL style. The rest of the text keeps the
     * TextView's own style. setSpan throws IndexOutOfBoundsException if the text is shorter than
     * two characters.
     */
    private fun formatValueText(residualValue: String): SpannableString {
        val spannableString = SpannableString(residualValue)
        val sizeInPixels =
            requireContext().resources.getDimensionPixelSize(IndexHolder.primaryIndex)

        // Set the text size for the prefix
        val absoluteSizeSpan = AbsoluteSizeSpan(sizeInPixels)
        spannableString.setSpan(absoluteSizeSpan, 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        val fontSpan = TypefaceSpan(StringTable.decodeString(38993)) // Set the font family for the span
        spannableString.setSpan(fontSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Set the font weight for the prefix
        val boldSpanBRL = StyleSpan(Typeface.NORMAL)
        spannableString.setSpan(boldSpanBRL, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableString
    }
}
