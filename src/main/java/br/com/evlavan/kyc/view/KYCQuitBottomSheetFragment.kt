/*
 * Shows a bottom sheet that opens fully expanded. Tapping the badge view only collapses it;
 * tapping the action button collapses it and also publishes a fragment result holding true, for
 * whoever listens under that request key.
 */
package br.com.evlavan.kyc.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.ui.ActionDialogBinding
import app.ui.KycQuitSheetCallback
import app.ui.StringTable
import br.com.evlavan.core.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

class KYCQuitBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: ActionDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActionDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpBottomSheet()
    }

    private fun setUpBottomSheet() {
        // The behaviour belongs to the sheet container, the parent of this fragment's root, so the
        // view must already exist, which is why this runs from onViewCreated.
        val bottomSheet = requireView().parent as View
        val behaviour = BottomSheetBehavior.from<View>(bottomSheet)

        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        // With a zero peek height, the collapsed state leaves none of the sheet visible.
        behaviour.peekHeight = 0
        behaviour.addBottomSheetCallback(KycQuitSheetCallback(this))

        binding.badgeBinding.setOnClickListener {
            behaviour.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        binding.actionButton.setOnClickListener {
            behaviour.state = BottomSheetBehavior.STATE_COLLAPSED
            val result = bundleOf(StringTable.get(27974) to true)
            setFragmentResult(StringTable.get(27975), result)
        }
    }
}
