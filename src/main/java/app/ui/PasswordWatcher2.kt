/*
 * Rechecks the password field after each edit. Blank or short input disables the resend button and
 * shows an error. Otherwise the error clears, the button follows validateDocument, and the view
 * model receives the text.
 */
package app.ui

import android.text.Editable
import com.google.android.material.textfield.TextInputEditText

internal class PasswordWatcher2(
    private val view: ResendPasswordBinding,
    private val bundle: TextInputEditText,
    private val presenter: ResendPasswordFragment,
) : SimpleTextWatcher() {

  override fun afterTextChanged(s: Editable) {
    super.afterTextChanged(s)

    with(view) {
      // The blank check rules out null before the !!; for example, 13 characters fails and 14
      // passes, and the early return skips the view model update.
      if (passwordInput.text.isNullOrBlank() || passwordInput.text!!.length < 14) {
        resendButton.isEnabled = false
        inputLayout.error = presenter.getString(StringIdsB.invalidInputError)
        return
      } else {
        inputLayout.error = null
      }

      resendButton.isEnabled = validateDocument(bundle)
      presenter.viewModel.onPasswordChanged(passwordInput.text.toString())
    }
  }
}
