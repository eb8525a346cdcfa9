package app.ui

import android.text.Editable

/**
 * Watches the zip-code field of the renewal form: keeps its digits as the cep and looks the
 * address up once all eight are typed.
 */
class ZipCodeWatcher(private val owner: SignupRenewViewModel) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        super.afterTextChanged(s)
        owner.cep = s.toString().filter { it.isDigit() }
        if (owner.cep.length == 8) owner.lookupZipCode(owner.cep)
        owner.refreshSubmitEnabled()
    }
}
