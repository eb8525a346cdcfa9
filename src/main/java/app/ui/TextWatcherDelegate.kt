/*
 * Fans one TextWatcher's callbacks out to every watcher in owner.textWatchers, in list order,
 * passing the arguments unchanged.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher

class TextWatcherDelegate(private val owner: LabeledTextField) : TextWatcher {

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        for (watcher in owner.textWatchers) {
            watcher.beforeTextChanged(text, start, count, after)
        }
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        for (watcher in owner.textWatchers) {
            watcher.onTextChanged(charSequence, start, before, count)
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        // The owner's text color is refreshed first, before any watcher's afterTextChanged runs.
        owner.refreshTextColor()
        for (watcher in owner.textWatchers) {
            watcher.afterTextChanged(editable)
        }
    }
}
