/*
 * Writes two strings into a new AssetListFragment's arguments and reads them back from a Bundle.
 */
package app.ui

import android.os.Bundle

internal object DialogFactory {

    fun newInstance(first: String, second: String): AssetListFragment {
        return AssetListFragment().apply {
            // Both values go under fixed keys that readPrimary and readSecondary read back.
            arguments = Bundle().apply {
                putString(StringTable.decodeString(37490), first)
                putString(StringTable.decodeString(37491), second)
            }
        }
    }

    internal fun Bundle.readPrimary(): String {
        // Falls back to a fixed string when the key is absent or holds null.
        return getString(StringTable.decodeString(37490)) ?: StringTable.decodeString(37485)
    }

    internal fun Bundle.readSecondary(): String {
        return getString(StringTable.decodeString(37491)) ?: StringTable.decodeString(37487)
    }
}
