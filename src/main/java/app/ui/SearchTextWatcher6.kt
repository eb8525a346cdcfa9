/*
 * After each edit, the watcher passes the new text to the amount field and then refreshes that
 * field's state, in that order.
 */
package app.ui

import android.text.Editable

class SearchTextWatcher6 internal constructor(private val viewModel: AmountField) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        super.afterTextChanged(s)
        AmountField.applyText(viewModel, s.toString())
        AmountField.refreshState(viewModel)
    }
}
