package app.ui

import android.text.Editable

/**
 * The password watcher of SignupPasswordFragment when the checklist footer is hidden: each edit is
 * checked by SignupPasswordViewModel.validateEmail, whose result enables or blocks continue.
 */
class ConfirmPasswordWatcher(private val owner: SignupPasswordFragment) : SimpleTextWatcher() {
    override fun afterTextChanged(editable: Editable) {
        super.afterTextChanged(editable)
        owner.viewModel.validateEmail(editable.toString())
    }
}

/**
 * The password watcher of SignupPasswordFragment with the checklist footer shown: each edit
 * refreshes the five checklist flags through SignupPasswordViewModel.validateFields. (The class
 * PasswordWatcher is SignupFragment's document watcher.)
 */
fun PasswordWatcher(owner: SignupPasswordFragment): SimpleTextWatcher = object : SimpleTextWatcher() {
    override fun afterTextChanged(editable: Editable) {
        super.afterTextChanged(editable)
        owner.viewModel.validateFields(editable.toString())
    }
}
