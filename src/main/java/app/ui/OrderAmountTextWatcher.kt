package app.ui

class OrderAmountTextWatcher internal constructor(val fragment: ClassicOrderFragment) : SimpleTextWatcher() {

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        super.onTextChanged(text, start, before, count)
        // Submit needs a non-blank amount, a non-blank price and an asset balance; the total is
        // recalculated on every edit either way.
        fragment.binding.submitButton.isEnabled = text.isNotBlank() && fragment.priceText().isNotBlank() && fragment.orderViewModel.hasAssetBalance
        fragment.orderViewModel.calculateTotal(fragment.binding.amountInput.text.toString(), fragment.priceText())
    }
}
