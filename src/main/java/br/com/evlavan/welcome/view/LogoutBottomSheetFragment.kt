/*
 * Shows a two-button bottom sheet and reports which button was pressed to its parent fragment.
 * onAttach takes the parent as the receiver of those reports, and onViewCreated sets up the
 * sheet's behavior. The sheet opens expanded with a zero peek height. Either button collapses it:
 * the primary button then calls onShow and the secondary calls onDismiss.
 */
package br.com.evlavan.welcome.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import br.com.evlavan.core.base.BaseBottomSheetDialogFragment
import app.ui.ContentItemBinding
import app.ui.LogoutSheetCallback
import app.ui.SheetCallbacks2 as SheetCallbacks

class LogoutBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: ContentItemBinding

    private var listener: SheetCallbacks? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ContentItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast yields null when there is no parent or it lacks SheetCallbacks, so the
        // buttons then only collapse the sheet.
        listener = parentFragment as? SheetCallbacks
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpBottomSheet()
    }

    private fun setUpBottomSheet() {
        // The behavior belongs to the dialog container holding this root view; the cast throws if
        // that parent is not a View.
        val parentView = requireView().parent as View
        BottomSheetBehavior.from(parentView).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // With zero peek height, collapsing leaves none of the sheet visible.
            peekHeight = 0
            addBottomSheetCallback(LogoutSheetCallback(this@LogoutBottomSheetFragment))
        }.also { bottomSheetBehavior ->
            binding.primaryAction.setOnClickListener {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                listener?.onShow()
            }

            binding.secondaryAction.setOnClickListener {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                listener?.onDismiss()
            }
        }
    }
}
