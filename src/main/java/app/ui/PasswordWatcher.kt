/*
 * Revalidates a document field after every edit and shows or clears an invalid-document error on
 * the email layout.
 */
package app.ui

import android.text.Editable

import com.google.android.material.textfield.TextInputEditText

class PasswordWatcher(
    private val binding: InputFormBinding3,
    private val input: TextInputEditText,
    private val resources: SignupFragment,
) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        super.afterTextChanged(s)
        val hasError = (binding.emailInput.text.isNullOrBlank())
                || (binding.emailInput.text?.length ?: 0 < 14)
                || !validateDocument(input)
        // Setting null when the checks pass removes an error left by an earlier edit.
        binding.emailLayout.error = if (hasError) resources.getString(AppStrings2.invalidDocument) else null
    }
}
