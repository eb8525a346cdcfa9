/*
 * Formats amount input in an EditText using a DecimalFormat with '.' for grouping and ',' for
 * decimals, whatever the device locale. Each edit either passes the formatted text to onSetText or
 * resets an empty field to a decoded default. The watcher detaches itself while it works.
 */
package app.ui

import android.text.Editable
import android.widget.EditText
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class DecimalTextWatcher(
    editText: EditText,
    private val onSetText: ((String) -> Unit)?
) : SimpleTextWatcher() {

    /**
     * Held weakly so the watcher does not keep the view alive; once the view is collected, edits
     * are ignored.
     */
    private val editText: WeakReference<EditText> = WeakReference(editText)

    private val decimalFormat: DecimalFormat = DecimalFormat(
        StringTable.decodeString(
            42302
        ),
        DecimalFormatSymbols.getInstance(Locale.getDefault()).apply {
            groupingSeparator = '.'
            decimalSeparator = ','
        }
    )

    override fun afterTextChanged(editable: Editable) {
        super.afterTextChanged(editable)
        // Returns before detaching, so a collected view leaves nothing to re-register.
        val editText = editText.get() ?: return
        // Removed first so that setText below does not call afterTextChanged again while it is
        // running.
        editText.removeTextChangedListener(this)

        val value = editable.toString()
        if (value.isNotEmpty()) {
            // When onSetText is null, formatting is skipped and the field is left as typed.
            onSetText?.invoke(
                CoinAmountFormatter.formatSatoshis(decimalFormat, value)
            )
        } else {
            editText.setText(
                StringTable.decodeString(
                    42304
                )
            )
        }

        // Re-attached last so that the user's next edit is handled again.
        editText.addTextChangedListener(this)
    }

    companion object {
        /**
         * The companion is created while the outer class is initialized, so the table is loaded
         * before any instance decodes its pattern.
         */
        init {
            StringTable.load(DecimalTextWatcher::class.java, 1853)
        }
    }
}
