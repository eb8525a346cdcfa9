/*
 * Sends each edit in a text field to SimplifiedBuySellFragment's view model as an amount.
 */
package app.ui

internal class SearchTextWatcher(private val owner: SimplifiedBuySellFragment) : SimpleTextWatcher() {
    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)

        // Sends the whole current text, not only the range that changed.
        owner.viewModel.onAmountChanged(value = text.toString())
    }
}
