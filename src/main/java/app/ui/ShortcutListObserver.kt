/*
 * Passes each received icon list to the shortcut adapter; a null list throws NullPointerException.
 */
package app.ui

import br.com.evlavan.dashboard.view.adapter.ShortcutAdapter

class ShortcutListObserver(
    private val adapter: ShortcutAdapter,
) : (List<IconSpec>?) -> Unit {

    override fun invoke(data: List<IconSpec>?) {
        adapter.setItems(data!!)
    }
}
