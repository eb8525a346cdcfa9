/*
 * After each edit, stores the text as street, sets termsAccepted only on an exact city-name match,
 * then refreshes submit enablement.
 */
package app.ui

import android.text.Editable

class CityNameWatcher(private val host: SignupRenewViewModel) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        super.afterTextChanged(s)
        host.street = s.toString()
        val list = host.cities
        val v = list.find { it.name == s.toString() }
        host.termsAccepted = v != null
        host.refreshSubmitEnabled()
    }
}
