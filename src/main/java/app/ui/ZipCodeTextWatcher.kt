package app.ui

import android.text.Editable

class ZipCodeTextWatcher(
    private val controller: Host,
) : SimpleTextWatcher() {

    override fun afterTextChanged(editable: Editable) {
        super.afterTextChanged(editable)
        // The query is stored before search() runs, so every edit searches with the latest text.
        controller.onQueryChanged(editable.toString())
        controller.search()
    }
}
