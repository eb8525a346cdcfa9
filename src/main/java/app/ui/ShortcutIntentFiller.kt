/*
 * Fills an intent with a fixed extra from the string table and the item's URL, casting the item to
 * UrlValue.
 */
package app.ui

import android.content.Intent

class ShortcutIntentFiller(
    private val item: NonInstantiable,
) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.putExtra(StringTable.decodeString(48176), StringTable.decodeString(48177))
        intent.putExtra(StringTable.decodeString(48178), (item as UrlValue).url)
    }
}
