package app.ui

import android.text.Editable

/**
 * Watches the state field of the sign-up address step: keeps its text as the view model's cep, which the view model
 * reads as the state (fetchCities and the submit check), and refreshes the submit button.
 */
class ZipCodeWatcher(private val owner: SignupRenewViewModel) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        super.afterTextChanged(s)
        owner.cep = s.toString()
        owner.refreshSubmitEnabled()
    }
}
