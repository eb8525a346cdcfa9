/*
 * Shows a bottom sheet with a save choice and a quit choice. Each button collapses the sheet and
 * raises its own flag. A ForgetSaveSheetCallback built with this fragment is attached to the sheet
 * behavior. The flags are internal, so code in the same module can tell which choice was made.
 * Setup runs from onViewCreated and relies on the binding inflated in onCreateView.
 */
package br.com.evlavan.cashout.view.bank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.ForgetSaveBinding
import app.ui.ForgetSaveSheetCallback
import app.ui.StringTable
import br.com.evlavan.core.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ForgetSaveBankAccountBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Both flags start false and only the two button handlers set them, so closing the sheet any
     * other way leaves both false.
     */
    internal var quit = false
    internal var save = false
    lateinit var binding: ForgetSaveBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View
    {
        binding = ForgetSaveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpBottomSheet()
    }

    private fun setUpBottomSheet() {
        // The behavior is taken from the parent of the inflated view, so this must run after the
        // view is attached to the dialog's container.
        val container = requireView().parent as View
        val behavior = BottomSheetBehavior.from(container)

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The sheet opens fully expanded, and with a peek height of 0 collapsing hides it
        // entirely, which the buttons use to close it.
        behavior.peekHeight = 0

        behavior.addBottomSheetCallback(ForgetSaveSheetCallback(this))

        binding.saveButton.setOnClickListener {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            save = true
        }
        binding.quitButton.setOnClickListener {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            quit = true
        }
    }

    companion object {
        @JvmField
        val EXTRA_REQUEST_FORGET_SAVE_KEY: String? = null
        @JvmField
        val EXTRA_REQUEST_FORGET_SAVE_BUNDLE_KEY: String? = null

        // Populates the string constants declared above.
        init {
            StringTable.load(ForgetSaveBankAccountBottomSheetFragment::class.java, 934)
        }
    }

}
