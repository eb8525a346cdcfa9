/*
 * Holds a mutable list of four ContentHolder tabs, each built from a key that MethodResolver
 * resolves from a StringTable entry.
 */
package app.ui

import androidx.lifecycle.ViewModel

class TabsViewModel : ViewModel() {
    val tabs = mutableListOf<ContentHolder>(
        ContentHolder(MethodResolver.fromKey(StringTable.decodeString(23292))),
        ContentHolder(MethodResolver.fromKey(StringTable.decodeString(23293))),
        ContentHolder(MethodResolver.fromKey(StringTable.decodeString(23294))),
        ContentHolder(MethodResolver.fromKey(StringTable.decodeString(23295)))
    )
}
