/*
 * Shows a confirmation bottom sheet for cancelling a cash-out. The sheet opens expanded with a
 * zero peek height and registers CancelSheetCallback with this fragment. Both click handlers
 * collapse the sheet, but only binding.avatar also sets cancel to true, so after actionButton it
 * stays false.
 */
package br.com.evlavan.cashout.view.statement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.evlavan.core.base.BaseBottomSheetDialogFragment

import com.google.android.material.bottomsheet.BottomSheetBehavior

import app.ui.ButtonRowBinding
import app.ui.CancelSheetCallback
import app.ui.StringTable

class CancelCashOutBottomSheetFragment : BaseBottomSheetDialogFragment() {

    lateinit var binding: ButtonRowBinding
    @JvmField
    var cancel = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ButtonRowBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        lateinit var EXTRA_REQUEST_CANCEL_KEY: String

        lateinit var EXTRA_REQUEST_CANCEL_BUNDLE_KEY: String

        init {
            // Loads this class's encoded string constants.
            StringTable.initClassStrings(CancelCashOutBottomSheetFragment::class.java, 542)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpBottomSheet()
    }

    private fun setUpBottomSheet() {
        val bottomSheetBehaviour = BottomSheetBehavior.from(requireView().parent as View)
        bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
        // With a peek height of 0, collapsing the sheet leaves no part of it visible.
        bottomSheetBehaviour.peekHeight = 0

        bottomSheetBehaviour.addBottomSheetCallback(CancelSheetCallback(this))

        binding.avatar.setOnClickListener {

            bottomSheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
            cancel = true
        }

        binding.actionButton.setOnClickListener {
            bottomSheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }
}
