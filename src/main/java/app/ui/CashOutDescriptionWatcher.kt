/*
 * Enables the submit button only while the edited text differs from the model's current
 * description, rechecked after every edit.
 */
package app.ui

import android.text.Editable
import br.com.evlavan.cashout.model.CashOutModel

class CashOutDescriptionWatcher(
    private val binding: FragmentCashOutDetailBinding,
    private val model: CashOutModel
) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        super.afterTextChanged(s)
        binding.submitButton.isEnabled = s.toString() != model.description
    }
}
