/*
 * Shows a bottom sheet whose title, message and done-button text come from string resources. The
 * done button publishes a fragment result carrying true and then dismisses the sheet. Dismissing
 * by tapping outside skips that result, so a result listener only hears about the button.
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

/**
 * Bottom sheet dialog that shows a message.
 *
 * This sheet can be dismissed by tapping outside the sheet, or with its button.
 */
class SheetDialogFragment : BottomSheetDialogFragment() {

  /**
   * Assigned in onCreateView, and setupViews runs later from onViewCreated, after that assignment.
   */
  private lateinit var binding: SheetBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = SheetBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
    // Builds the dialog with the theme from BottomSheetThemeHolder.sequence instead of the
    // fragment's own theme.
    val dialog = BottomSheetDialog(requireContext(), BottomSheetThemeHolder.sequence)
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(true)
    return dialog
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupViews()
  }

  private fun setupViews() {
    // The content group is forced visible and emptyState hidden, so the sheet always shows the
    // message.
    binding.content.visibility = View.VISIBLE
    binding.emptyState.visibility = View.GONE
    binding.doneButton.text = getString(StringIds.sheetDoneLabel)
    binding.messageText.text = getString(StringIds.sheetMessage)
    binding.titleText.text = getString(StringIds.sheetTitle)
    binding.doneButton.setOnClickListener { view ->
      this.dismissWithResult(view)
    }
  }

  private fun SheetDialogFragment.dismissWithResult(view: View) {
    // Setting the result before dismiss keeps the fragment attached to its parentFragmentManager
    // when setFragmentResult runs.
    setFragmentResult(StringTable.decodeString(28204), bundleOf(StringTable.decodeString(28203) to true))
    dismiss()
  }
}
