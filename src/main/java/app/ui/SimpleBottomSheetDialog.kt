/*
 * Shows a bottom sheet whose title, description and up to two buttons come from a
 * SimpleBottomSheetType in the arguments, and reports taps on its buttons to a
 * BottomSheetActionListener. newInstance stores the type and a flag. onAttach uses the flag to
 * choose the listener, onCreateView binds the content, and onViewCreated sets up the sheet
 * behavior. Each tap changes that behavior's state, so the view and behavior must exist before a
 * click is handled.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.evlavan.components.view.simpleBottomSheet.SimpleBottomSheetType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SimpleBottomSheetDialog : BottomSheetDialogFragment() {

    private lateinit var binding: SheetBinding2
    private lateinit var listener: BottomSheetActionListener
    private lateinit var behavior: BottomSheetBehavior<View>

    companion object {

        private val KEY_TYPE: String? = null
        private val KEY_CANCELABLE: String? = null

        init {
            StringTable.decodeString(SimpleBottomSheetDialog::class.java, 1513)
        }

        // Sets the arguments before the sheet is shown; isCancelable defaults to false and is
        // stored as the flag that onAttach reads.
        @JvmStatic
        fun newInstance(type: SimpleBottomSheetType, isCancelable: Boolean = false): SimpleBottomSheetDialog =
            SimpleBottomSheetDialog().also { sheet ->
                sheet.arguments = Bundle().apply {
                    putSerializable(KEY_TYPE, type)
                    putBoolean(KEY_CANCELABLE, isCancelable)
                }
            }

        // The cast expects the type that newInstance put in the arguments.
        fun readSheetType(arguments: Bundle): SimpleBottomSheetType =
            arguments.getSerializable(KEY_TYPE) as SimpleBottomSheetType

        fun readFlag(arguments: Bundle): Boolean = arguments.getBoolean(KEY_CANCELABLE)

    }

    /**
     * Theme for the fragment; onCreateDialog passes its own sheet dialog theme to the dialog.
     */
    override fun getTheme(): Int = AppResources.sheetTheme

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflater = LayoutInflater.from(context)
        // Inflates with no parent and attaches nothing, because the fragment returns the root
        // itself.
        binding = SheetBinding2.inflate(inflater, null, false)

        val fragmentArgs = requireArguments()
        // The type is read here and read again on each tap; no field keeps it.
        val type = SimpleBottomSheetDialog.Companion.readSheetType(fragmentArgs)
        bindContent(type)

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireArguments throws IllegalStateException if no arguments were set.
        val fragmentArgs = requireArguments()
        val isFromActivity = SimpleBottomSheetDialog.Companion.readFlag(fragmentArgs)
        // When the flag is true the host context must implement the listener, otherwise the parent
        // fragment must; a failed cast is rethrown with the class name of the failing object in
        // its message.
        listener = if (isFromActivity) {
            try {
                context as BottomSheetActionListener
            } catch (error: ClassCastException) {
                throw ClassCastException(
                    context::class.java.simpleName + StringTable.decodeString(12646)
                )
            }
        } else {
            try {
                parentFragment as BottomSheetActionListener
            } catch (error: ClassCastException) {
                throw ClassCastException(
                    this.parentFragment!!::class.java.simpleName +
                        StringTable.decodeString(12646)
                )
            }
        }
    }

    private fun bindContent(type: SimpleBottomSheetType) {
        binding.title.setText(type.title)

        // A missing description is made invisible, so it keeps its space; missing buttons below
        // are made gone instead.
        type.description?.let {
            binding.description.setText(it)
            visible(binding.description)
        } ?: invisible(binding.description)

        binding.positiveButton.setOnClickListener(::onPositiveClick)
        binding.negativeButton.setOnClickListener(::onNegativeClick)

        // Without a positive label the positive button is removed and connectConstraint is applied
        // to the negative button and its guideline inside the content.
        type.positive?.let {
            binding.positiveButton.setText(it)
            visible(binding.positiveButton)
        } ?: run {
            gone(binding.positiveButton)
            connectConstraint(
                binding.content,
                binding.negativeButton,
                binding.negativeGuideline,
                0,
                1,
                2
            )
        }

        // Without a negative label the sheet stops being cancelable. Both the fragment flag and
        // the dialog are set, which overrides the defaults from onCreateDialog. If both labels are
        // null, both buttons are gone.
        type.negative?.let {
            binding.negativeButton.setText(it)
            visible(binding.negativeButton)
        } ?: run {
            gone(binding.negativeButton)
            isCancelable = false
            dialog?.setCancelable(false)
            dialog?.setCanceledOnTouchOutside(false)
            connectConstraint(
                binding.content,
                binding.positiveButton,
                binding.positiveGuideline,
                0,
                2,
                1
            )
        }
    }

    private fun onPositiveClick(view: View) = notifyPositive()
    private fun onNegativeClick(view: View) = notifyNegative()

    /**
     * Notifies the listener first, then collapses the sheet; with peekHeight 0 a collapsed sheet
     * shows nothing.
     */
    private fun notifyPositive() {
        val fragmentArgs = requireArguments()
        val type = SimpleBottomSheetDialog.Companion.readSheetType(fragmentArgs)
        listener.onPositive(type)
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Collapses before notifying, the reverse of the order in notifyPositive.
     */
    private fun notifyNegative() {
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        val fragmentArgs = requireArguments()
        val type = SimpleBottomSheetDialog.Companion.readSheetType(fragmentArgs)
        listener.onNegative(type)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Starts out cancelable by back press and by a touch outside; bindContent runs later and
        // can turn this off.
        return BottomSheetDialog(requireContext(), AppResources.sheetDialogTheme).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBehavior()
    }

    private fun setupBehavior() {
        // BottomSheetBehavior.from needs the sheet container that holds the fragment's root,
        // because the behavior is in that container's layout params.
        val parentView = requireView().parent as View
        behavior = BottomSheetBehavior.from(parentView)
        // The sheet opens expanded so that peekHeight 0 hides it only after a collapse;
        // BottomSheetDismissCallback gets the behavior and this fragment.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = 0
        behavior.addBottomSheetCallback(BottomSheetDismissCallback(behavior, this))
    }

}
