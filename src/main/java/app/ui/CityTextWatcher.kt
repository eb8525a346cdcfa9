package app.ui

import android.text.Editable

class CityTextWatcher(private val owner: Host) : SimpleTextWatcher() {

    override fun afterTextChanged(s: Editable) {
        super.afterTextChanged(s)
        // The query must be updated before refresh so that refresh uses the new text.
        owner.updateQuery(s.toString())
        owner.refresh()
    }
}
