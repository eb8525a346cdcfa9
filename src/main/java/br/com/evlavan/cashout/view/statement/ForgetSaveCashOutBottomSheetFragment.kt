/*
 * Asks in a bottom sheet whether to save before quitting, and reports the answer as a fragment
 * result. btPositive posts true and btNegative posts false, each under request and bundle keys
 * read from StringTable. Both buttons first collapse the sheet, which opens expanded with a zero
 * peek height, and BottomSheetDismissCallback3 is registered for its state changes.
 */
package br.com.evlavan.cashout.view.statement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import br.com.evlavan.core.base.BaseBottomSheetDialogFragment

import com.google.android.material.bottomsheet.BottomSheetBehavior

import app.ui.BottomSheetDismissCallback3
import app.ui.FragmentForgetSaveCashOutBinding
import app.ui.StringTable

class ForgetSaveCashOutBottomSheetFragment : BaseBottomSheetDialogFragment() {

    lateinit var binding: FragmentForgetSaveCashOutBinding

    companion object {
        lateinit var EXTRA_REQUEST_SAVE_BEFORE_QUIT_KEY: String

        lateinit var EXTRA_REQUEST_SAVE_BEFORE_QUIT_BUNDLE_KEY: String

        init {
            // Loads this class's encoded string constants.
            StringTable.initClassStrings(ForgetSaveCashOutBottomSheetFragment::class.java, 433)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentForgetSaveCashOutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpBottomSheet()
    }

    private fun setUpBottomSheet() {

        val bottomSheetBehaviour = BottomSheetBehavior.from(requireView().parent as View)

        bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehaviour.peekHeight = 0

        bottomSheetBehaviour.addBottomSheetCallback(BottomSheetDismissCallback3(this))

        binding.btNegative.setOnClickListener {

            bottomSheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED

            // setFragmentResult posts to parentFragmentManager. A listener registered there for
            // the same request key receives the result once it is at least STARTED. Otherwise the
            // result is held until a listener registers, and a newer result for that key replaces
            // it.
            setFragmentResult(
                StringTable.decodeString(37228),
                bundleOf(StringTable.decodeString(37227) to false)
            )
        }

        binding.btPositive.setOnClickListener {

            bottomSheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED

            setFragmentResult(
                StringTable.decodeString(37232),
                bundleOf(StringTable.decodeString(37231) to true)
            )
        }
    }
}
