/*
 * Shows a price-alert bottom sheet whose analytics label combines the quote and base strings read
 * from the fragment arguments. When the fragment attaches, it captures its parent fragment as a
 * Refreshable listener if the parent implements it. The view is inflated and the event is logged
 * before the sheet opens, and onCreateDialog supplies a custom dialog. onViewCreated then forces
 * the sheet expanded, and the close button goes through onDismissDialog, which navigates the
 * dismiss action before closing.
 */
package br.com.evlavan.wallet.pro.presentation.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import br.com.evlavan.core.base.BaseBottomSheetDialogFragment
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category

import com.google.android.material.bottomsheet.BottomSheetBehavior

import app.ui.AlertPriceSheetBinding
import app.ui.AlertPriceSheetCallback
import app.ui.AlertBottomSheetDialog
import app.ui.AppResources
import app.ui.Refreshable
import app.ui.StringTable
import app.ui.ViewIds2

class AlertPriceBottomSheetFragment : BaseBottomSheetDialogFragment() {
    private lateinit var binding: AlertPriceSheetBinding
    private var listener: Refreshable? = null

    override fun getTheme(): Int {
        return AppResources.bottomSheetTheme
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves listener null when there is no parent fragment or the parent does
        // not implement Refreshable.
        runCatching { this.listener = parentFragment as? Refreshable }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AlertPriceSheetBinding.inflate(inflater, container, false)

        getBase(requireArguments())
        getQuote(requireArguments())

        // The label is the quote text followed by the base text, each preceded by a fixed table
        // string, so missing arguments still yield a label built from the fallback values.
        analytics.trackEvent(
            Action.SCREEN_VIEW, Category.PLATFORM_PRICE_ALERT,
            StringBuilder(StringTable.decodeString(43581)).append(getQuote(requireArguments())).append(StringTable.decodeString(43582)).append(getBase(requireArguments()))
                .toString()
        )

        binding.closeButton.setOnClickListener {
            onDismissDialog()
        }

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertBottomSheetDialog(
            fragment = this,
            context = requireContext(),
            theme = AppResources.bottomSheetDialogTheme,
        ).apply {
            setCancelable(true)
            // Back press can still cancel the dialog, but taps outside the sheet are ignored.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpBottomSheet()
    }

    private fun setUpBottomSheet() {
        // retrieve the parent container
        val view = requireView().parent as View
        // Customize the BottomSheetDialog to only expand allows to slide up, it must be hidden explicitly
        BottomSheetBehavior.from(view).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // A peek height of zero means a collapsed sheet shows no content, so the sheet is
            // either fully open or out of view.
            peekHeight = 0
            addBottomSheetCallback(AlertPriceSheetCallback(this@AlertPriceBottomSheetFragment))
        }
    }

    fun onDismissDialog() {
        // The navigation action runs before the dismiss, so the back stack is updated even if the
        // dialog is already going away.
        findNavController().navigate(ViewIds2.actionDismissAlertPrice)
        // Allowing state loss avoids an IllegalStateException if this runs after the host has
        // saved its state.
        this.dismissAllowingStateLoss()
    }

    private fun getBase(arguments: Bundle): String {
        // A missing key gives a fixed fallback instead of null, so callers never handle a null
        // base; getQuote does the same for the quote.
        return arguments.getString(StringTable.decodeString(43572)) ?: StringTable.decodeString(43573)
    }

    private fun getQuote(arguments: Bundle): String {
        return arguments.getString(StringTable.decodeString(43574)) ?: StringTable.decodeString(43575)
    }
}
