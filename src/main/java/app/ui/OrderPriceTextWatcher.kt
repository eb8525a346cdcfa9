package app.ui

import java.math.BigDecimal

class OrderPriceTextWatcher(private val owner: ClassicOrderFragment) : SimpleTextWatcher() {

    var previousText: String? = null

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        super.onTextChanged(s, start, before, count)
        // Submit needs this field, the price field and an asset balance.
        owner.binding.submitButton.isEnabled = !s.isBlank() && !owner.binding.amountInput.text.toString().isBlank() &&
            owner.orderViewModel.hasAssetBalance

        if (s.isNotEmpty() && s != previousText) {
            // Detached while rewriting so that clear and append don't re-enter this watcher.
            owner.binding.priceInput.removeTextChangedListener(this)
            // Typed digits are divided by 10^8 before formatting, so 150000000 becomes 1.5. The
            // division always terminates.
            previousText = NumberFormats.formatNumber(
                StringTable.decodeString(36039),
                BigDecimal(NumberFormats.normalizeSeparators(s.toString()))
                    .divide(BigDecimal(1E8))
            )
            owner.binding.priceInput.text?.clear()
            owner.binding.priceInput.text?.append(previousText)

            // Update cursor position
            previousText?.let {
                // A caret past the end of the text is ignored.
                try {
                    owner.binding.priceInput.setSelection(it.length)
                } catch (e: IndexOutOfBoundsException) {
                }
            } ?: owner.binding.priceInput.setSelection(0)

            owner.binding.priceInput.addTextChangedListener(this)
        }

        // Recalculate
        owner.orderViewModel.calculateTotal(
            owner.binding.amountInput.text.toString(),
            s.toString()
        )
    }
}
