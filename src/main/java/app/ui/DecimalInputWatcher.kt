/*
 * Checks each edit of a decimal text field. An edit with more decimals than maxDecimals is
 * reverted to lastValidText, and any other edit becomes the new lastValidText. Either way, the
 * accepted text goes to the BalanceFragment view model as the price.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import br.com.evlavan.corekotlin.getDecimalsQuantity
import kotlin.jvm.internal.Ref

class DecimalInputWatcher(
    private val holder: DetailLayoutBinding,
    private val maxDecimals: Int,
    private val textView: TagEditText,
    private val lastValidText: Ref.ObjectRef<String>,
    private val owner: BalanceFragment
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Any badge error from a previous input is cleared on every edit.
        holder.badge.error = null

        if (s.toString().getDecimalsQuantity() > maxDecimals) {
            // setText calls this watcher again, this time with the restored text.
            textView.setText(lastValidText.element)
            // Puts the cursor after the restored text, so restoring "1.25" puts it at 4.
            textView.setSelection(lastValidText.element.length)
        } else {
            lastValidText.element = s.toString()
        }

        BalanceFragment.viewModelOf(owner)
            .onPriceChanged(
                price = lastValidText.element.ifBlank {
                    // A blank field is sent as this StringTable fallback instead of an empty
                    // price.
                    app.ui.StringTable.decodeString(43494)
                }
            )
    }

    override fun beforeTextChanged(
        text: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) = Unit

    override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) = Unit
}
