package app.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** Clickable text span that opens the terms of use page in the browser. */
internal class TermsLinkSpan(private val fragment: SignupEmailFragment) : ClickableSpan() {

    override fun onClick(view: View) {
        BrowserLauncher.openUrl(fragment.requireContext(), fragment.getString(TradeOrderStrings.termsUrl))
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
