package app.ui

import android.text.Editable

class LoginEmailTextWatcher internal constructor(private val owner: ProposalViewModel) : SimpleTextWatcher() {
    override fun afterTextChanged(editable: Editable) {
        super.afterTextChanged(editable)
        // The input is stored first so that validation checks the new text.
        owner.inputValue = editable.toString()
        owner.checkIsValidAmount()
    }
}
