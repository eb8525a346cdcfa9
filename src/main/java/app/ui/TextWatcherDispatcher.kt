/*
 * Forwards each TextWatcher callback from a FormTextField, with its arguments unchanged, to every
 * watcher in the owner's textWatchers, in iteration order.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher

internal class TextWatcherDispatcher(
    private val owner: FormTextField
) : TextWatcher {

    /**
     * applyStateStyle runs first, so the field is restyled before any listener's afterTextChanged
     * runs.
     */
    override fun afterTextChanged(s: Editable?) {
        owner.applyStateStyle()

        owner.textWatchers.forEach { watcher ->
            watcher.afterTextChanged(s)
        }
    }

    /**
     * Unlike afterTextChanged, this callback and onTextChanged only forward and do not restyle.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        owner.textWatchers.forEach { watcher ->
            watcher.beforeTextChanged(s, start, count, after)
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        owner.textWatchers.forEach { watcher ->
            watcher.onTextChanged(s, start, before, count)
        }
    }
}
