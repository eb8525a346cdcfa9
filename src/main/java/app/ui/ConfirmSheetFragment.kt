/*
 * Shows a confirmation bottom sheet with a title, message, and dismiss and confirm buttons, all
 * filled from string resources. The view binding is created in onCreateView and used in
 * onViewCreated, so the buttons are wired only after inflation. Confirming posts a fragment result
 * holding true and closes the sheet; dismissing closes it without posting anything.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ConfirmSheetFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; reading it before that call throws because it is lateinit.
     */
    private lateinit var binding: SheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return SheetBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        // The sheet's style comes from BottomSheetThemeHolder.sequence rather than the fragment's
        // default theme.
        val bottomSheetDialog = BottomSheetDialog(requireContext(), BottomSheetThemeHolder.sequence)
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setCanceledOnTouchOutside(true)

        return bottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupButtons()
    }

    private fun setupButtons() {
        binding.run {
            dismissButton.setText(getString(StringRes.dismissLabel))
            confirmButton.setText(getString(StringRes.confirmLabel))
            titleText.setText(getString(StringRes.title))
            messageText.setText(getString(StringRes.message))
            dismissButton.setOnClickListener {
                dismiss()
            }
            // A listener sees a result only on confirm, so the absence of a result means the user
            // dismissed.
            confirmButton.setOnClickListener {
                // Both the bundle key and the request key come from StringTable, and a listener
                // must use the same entries to receive the value.
                val result = bundleOf(StringTable.get(10403) to true)
                setFragmentResult(StringTable.get(10404), result)
                dismiss()
            }
        }
    }

}
