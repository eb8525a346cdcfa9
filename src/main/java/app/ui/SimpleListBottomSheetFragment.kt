/*
 * Shows a bottom sheet that lists the items of a SimpleListBottomSheetType, with the title and
 * subtitle shown above them. Create it with newInstance, which stores the type and the current
 * index in the fragment arguments; bindContent reads them back when the view is built. The host
 * listener is resolved in onAttach. It receives the adapter's selected index and the type each
 * time requestDismiss runs, which happens from the adapter's callback or when the sheet collapses.
 * The sheet opens fully expanded with zero peek height, so a collapse ends the sheet instead of
 * leaving it partly visible.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import br.com.evlavan.components.view.simpleListBottomSheet.SimpleListBottomSheetType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Simple Bottom Sheet Fragment
 */
class SimpleListBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * The lambda given to the adapter runs requestDismiss, so each adapter callback reports the
     * selection and closes the sheet.
     */
    private val adapter = AccountsAdapter { requestDismiss() }

    private lateinit var binding: ListItemBinding

    private lateinit var listener: BottomSheetSelectListener

    override fun getTheme(): Int {
        return R.style.TradeBottomSheetDialogTheme
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Use parent fragment if context cannot be cast
        listener = try {
            context as BottomSheetSelectListener
        } catch (e: ClassCastException) {
            try {
                parentFragment as BottomSheetSelectListener
            } catch (e: ClassCastException) {
                throw ClassCastException("${context::class.java.simpleName}${HiddenStrings.decodeString(24991)}")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The sheet is inflated without a parent, so the container passed in is ignored.
        val binder = ListItemBinding.inflate(LayoutInflater.from(context), null, false)
        binding = binder
        bindContent()
        return binder.root
    }

    private fun bindContent() {
        binding.apply {
            recyclerView.adapter = adapter

            // Read args from the fragment arguments
            val type = getTypeFrom(requireArguments())

            subtitleText.text = type.title
            // The subtitle row appears only when the subtitle is non-empty. titleText shows the
            // subtitle, while subtitleText shows the title.
            if (type.subtitle.isNotEmpty()) {
                titleText.visible()
                titleText.text = type.subtitle
            }

            // The adapter receives the stored index together with the items, so the current choice
            // can be marked when the list opens.
            adapter.setItems(type.items, getIndexFrom(requireArguments()))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.TransparentBottomSheetDialogTheme).apply {
            dismissWithAnimation = true
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpBottomSheet()
    }

    private fun setUpBottomSheet() {
        // The behavior belongs to the view's parent container inside the dialog, so this runs in
        // onViewCreated, after the view has been placed there.
        val bottomSheet = requireView().parent as View
        BottomSheetBehavior.from(bottomSheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // With zero peek height, a collapsed sheet would show nothing, which is why the
            // callback below treats collapse as dismissal.
            peekHeight = 0

            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        requestDismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Unused
                }
            })
        }
    }

    private fun requestDismiss() {
        // The type is read again from the arguments. dismissAllowingStateLoss lets this run even
        // after the host's state has been saved.
        listener.onOptionSelected(adapter.selectedIndex, getTypeFrom(requireArguments()))
        dismissAllowingStateLoss()
    }

    companion object {

        @JvmStatic
        fun newInstance(
            currentIndex: Int,
            type: SimpleListBottomSheetType
        ): SimpleListBottomSheetFragment {
            return SimpleListBottomSheetFragment().apply {
                // These keys must match the ones read by getTypeFrom and getIndexFrom.
                arguments = bundleOf("type" to type, "current_index" to currentIndex)
            }
        }

        private fun getTypeFrom(bundle: Bundle): SimpleListBottomSheetType =
            bundle.get("type") as SimpleListBottomSheetType

        /**
         * A missing index reads as 0, the Bundle default for getInt.
         */
        private fun getIndexFrom(bundle: Bundle): Int = bundle.getInt("current_index")
    }
}
