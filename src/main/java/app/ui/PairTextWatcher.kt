package app.ui

import android.widget.EditText

import br.com.evlavan.corekotlin.replaceChars

/**
 * Masks a document field with [shortMask] while the typed characters fit its '#' slots, and with
 * [longMask] once they outgrow it.
 */
class PairTextWatcher(shortMask: String, longMask: String, editText: EditText) : SimpleTextWatcher() {

    private val shortSlots = shortMask.count { it == '#' }
    private val shortWatcher = MaskedTextWatcher(shortMask, editText)
    private val longWatcher = MaskedTextWatcher(longMask, editText)

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        val watcher = if (charSequence.toString().replaceChars().length > shortSlots) longWatcher else shortWatcher
        watcher.onTextChanged(charSequence, start, before, count)
    }
}
