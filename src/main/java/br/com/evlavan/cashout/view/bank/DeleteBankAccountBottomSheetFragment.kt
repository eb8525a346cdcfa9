/*
 * Shows a bottom sheet that opens fully expanded and closes by collapsing. Tapping the header
 * collapses it and sets the delete flag, while the confirm button only collapses it. The sheet
 * behavior is given a DeleteBankSheetCallback built with this fragment. Setup runs from
 * onViewCreated and needs the binding that onCreateView inflates first, plus the view's parent
 * container.
 */
package br.com.evlavan.cashout.view.bank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.DeleteBankSheetCallback
import app.ui.DialogBinding
import app.ui.StringTable
import br.com.evlavan.core.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

class DeleteBankAccountBottomSheetFragment : BaseBottomSheetDialogFragment() {
    /**
     * Starts false and only the header click sets it; it is internal, so code in the same module
     * can read it.
     */
    internal var delete = false
    lateinit var binding: DialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding = DialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpBottomSheet()
    }

    private fun setUpBottomSheet() {
        // The behavior belongs to the parent of the inflated view, so this works only once the
        // view sits in the dialog's container.
        val container = requireView().parent as View
        val behavior = BottomSheetBehavior.from(container)

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With a peek height of 0, the collapsed state leaves none of the sheet visible, which is
        // how the click handlers close it.
        behavior.peekHeight = 0

        behavior.addBottomSheetCallback(DeleteBankSheetCallback(this))

        binding.header.setOnClickListener {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            delete = true
        }
        binding.confirmButton.setOnClickListener {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    companion object {
        @JvmField
        val EXTRA_REQUEST_DELETE_KEY: String? = null
        @JvmField
        val EXTRA_REQUEST_DELETE_BUNDLE_KEY: String? = null

        // Populates the string constants declared above.
        init {
            StringTable.load(DeleteBankAccountBottomSheetFragment::class.java, 956)
        }
    }
}
