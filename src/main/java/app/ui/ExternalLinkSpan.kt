/*
 * Clickable text span that opens an external link from the fragment's string resources in a
 * browser, drawn without an underline.
 */
package app.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

internal class ExternalLinkSpan(private val fragment: SignupEmailFragment) : ClickableSpan() {

    override fun onClick(view: View) {
        // requireContext throws if the fragment is no longer attached when the span is clicked.
        BrowserLauncher.openUrl(fragment.requireContext(), fragment.getString(StringRes.EXTERNAL_LINK))
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
