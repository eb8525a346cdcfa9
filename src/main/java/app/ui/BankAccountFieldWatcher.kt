package app.ui

import android.text.Editable

class BankAccountFieldWatcher(
    private val owner: BankAccountFragment,
) : SimpleTextWatcher() {

    override fun afterTextChanged(s: Editable) {
        super.afterTextChanged(s)
        // Runs after the base handling, so every edit re-evaluates the owner's save state.
        owner.updateSaveEnabled()
    }
}
