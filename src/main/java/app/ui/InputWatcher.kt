/*
 * After each edit, stores the text as the view model's city and recomputes whether submit is
 * enabled.
 */
package app.ui

import android.text.Editable

class InputWatcher internal constructor(private val vm: SignupRenewViewModel) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        super.afterTextChanged(s)
        vm.city = s.toString()
        vm.refreshSubmitEnabled()
    }
}
