package app.ui

import android.text.Editable

class FilterInputWatcher internal constructor(
    private val screen: FilterScreen
) : SimpleTextWatcher() {
    override fun afterTextChanged(text: Editable) {
        super.afterTextChanged(text)
        // Stored before filtering so filter() works on the latest text.
        screen.currentInput = text.toString()
        screen.filter()
    }
}
