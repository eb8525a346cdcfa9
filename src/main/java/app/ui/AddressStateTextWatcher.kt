package app.ui

import android.text.Editable

class AddressStateTextWatcher(
    private val host: Host,
) : SimpleTextWatcher() {
    override fun afterTextChanged(editable: Editable) {
        super.afterTextChanged(editable)
        // The text is stored before refresh so the refresh sees it.
        host.setSearchText(editable.toString())
        host.refresh()
    }
}
