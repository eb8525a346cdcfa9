/*
 * After each edit, enables the host header's continue button only while the text holds at least 15
 * characters.
 */
package app.ui

import android.text.Editable

internal class LengthGateWatcher(private val host: SignupRenewFragment) : SimpleTextWatcher() {

    override fun afterTextChanged(editable: Editable) {
        super.afterTextChanged(editable)
        val requiredLeading = host.binding.includedHeader

        requiredLeading
            .continueButton
            .setEnabled(editable.length >= 15)
    }

}
