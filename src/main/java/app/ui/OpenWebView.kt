package app.ui

import android.os.Bundle

/**
 * Opens [urlValue] in the web view screen; [toBundle] gives the extras that screen reads.
 */
data class OpenWebView(val urlValue: String) : NavigationAction() {
    fun toBundle(): Bundle = Bundle().apply {
        putString(StringTable.decodeString(45542), StringTable.decodeString(45543))
        putString(StringTable.decodeString(45544), urlValue)
    }
}
