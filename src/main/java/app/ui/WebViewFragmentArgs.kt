package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class WebViewFragmentArgs {
    companion object {
        /**
         * Throws if bundle is null; a missing or null entry returns the fallback string.
         */
        fun readName(bundle: Bundle?): String =
            bundle!!.getString(StringTable.decodeString(13284)) ?: StringTable.decodeString(13285)

        fun newFragment(pageKey: HelpLink): Fragment = WebViewFragment().apply {
            arguments = Bundle().apply {
                putString(StringTable.decodeString(13284), pageKey.name)
            }

        }
    }
}
