/*
 * Acts only after the text changes: an emptied field gets ResourceIds.D written into decimalInput,
 * while other text starts a conversion through the screen's view model, using the screen's current
 * amount, and logs an analytics click event.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher

import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category

class InputTextWatcher3(private val screen: AssetDetailFragment3) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Null or empty text takes only the reset branch, so no conversion is requested and no
        // event is tracked.
        if (s.isNullOrEmpty()) {
            screen.binding.decimalInput.setText(ResourceIds.D)
        } else {
            val code = s.toString()
            if (code.isNotEmpty()) screen.viewModel.calculateConversion(code, screen.amount.toString())
            screen.analytics.trackEvent(
                action = Action.CLICK,
                category = Category.UNLOGGED,
                label = StringTable.decodeString(8775)
            )
        }
    }
}
