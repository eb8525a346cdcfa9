/*
 * Shows an asset's name in a bottom sheet and lets the user pick that asset or close the sheet.
 * newInstance packs symbol, title and quote id into the arguments, and the companion getters read
 * them back. Confirming dismisses the sheet and hands symbol and quote id to an activity-scoped
 * view model. Dismissing logs a click event and collapses the sheet, which stays in place.
 */
package br.com.evlavan.wallet.pro.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import br.com.evlavan.core.base.BaseBottomSheetDialogFragment
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category

import com.google.android.material.bottomsheet.BottomSheetBehavior

import app.ui.KnowMoreSheetBinding
import app.ui.KnowMoreSheetCallback
import app.ui.StringTable
import app.ui.TradingPanelViewModel2

class KnowMoreAssetBottomSheetFragment : BaseBottomSheetDialogFragment() {
    private lateinit var binding: KnowMoreSheetBinding

    /**
     * activityViewModels returns the instance owned by the host activity, so the selection reaches
     * any other screen sharing that view model.
     */
    private val walletActivityViewModel: TradingPanelViewModel2 by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = KnowMoreSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpBottomSheet()
    }

    private fun setUpBottomSheet() {
        // retrieve the parent container
        val view = requireView().parent as View
        // Customize the BottomSheetDialog to only expand allows to slide up, it must be hidden explicitly
        val behavior = BottomSheetBehavior.from(view).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            peekHeight = 0
            addBottomSheetCallback(KnowMoreSheetCallback(this@KnowMoreAssetBottomSheetFragment))
        }

        // The name is read once at setup and reused as the title and in the analytics label, while
        // symbol and quote id are read at click time.
        val name = getName(requireArguments())
        binding.titleText.text = name

        binding.confirmButton.setOnClickListener {
            dismissAllowingStateLoss()
            walletActivityViewModel.selectAsset(getSymbol(requireArguments()), getQuoteId(requireArguments()))
        }

        binding.dismissButton.setOnClickListener {
            analytics.trackEvent(
                Action.CLICK, Category.PLATFORM_TRADING_PANEL_CLASSIC,
                StringBuilder(StringTable.decodeString(49998)).append(name)
                    .toString(),
            )
            // With peek height zero, collapsing moves the sheet out of view instead of removing
            // the fragment.
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }


    companion object {
        private val EXTRA_SYMBOL: String? = null
        private val EXTRA_TITLE: String? = null
        private val EXTRA_QUOTE: String? = null

        fun newInstance(
            symbol: String,
            tittle: String,
            quoteId: Long,
        ): KnowMoreAssetBottomSheetFragment {
            return KnowMoreAssetBottomSheetFragment().apply {
                arguments = Bundle().also {
                    it.putString(EXTRA_SYMBOL, symbol)
                    it.putString(EXTRA_TITLE, tittle)
                    // The Long is stored as text, so 42L becomes "42", and getQuoteId hands that
                    // string on to selectAsset unchanged.
                    it.putString(EXTRA_QUOTE, quoteId.toString())
                }
            }
        }

        /**
         * A missing value yields an empty string, which gives a blank title; the other two getters
         * fall back the same way.
         */
        fun getName(arguments: Bundle): String {
            return arguments.getString(EXTRA_TITLE) ?: ""
        }

        fun getQuoteId(arguments: Bundle): String {
            return arguments.getString(EXTRA_QUOTE) ?: ""
        }

        fun getSymbol(arguments: Bundle): String {
            return arguments.getString(EXTRA_SYMBOL) ?: ""
        }
    }
}
