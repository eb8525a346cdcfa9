package app.ui

import androidx.activity.OnBackPressedCallback

internal class WaitingEmailBackPressCallback(private val fragment: WaitingEmailFragment) :
  OnBackPressedCallback(true) {

  override fun handleOnBackPressed() {
    // Disabled before finishing, so a repeated back press cannot call finish again.
    if (isEnabled) {
      isEnabled = false
      fragment.requireActivity().finish()
    }
  }
}
