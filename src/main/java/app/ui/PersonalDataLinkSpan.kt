/*
 * Clickable text span that, when tapped, opens a USPersonBottomSheetFragment through the signup
 * fragment's navigator, and draws its link text without the default underline.
 */
package app.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import br.com.evlavan.signup.view.personalData.USPersonBottomSheetFragment

internal class PersonalDataLinkSpan(private val fragment: SignupEmailFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        // The child fragment manager ties the sheet to this fragment.
        fragment.navigator.showBottomSheet(
            fragmentManager = fragment.childFragmentManager,
            fragmentSheet = USPersonBottomSheetFragment()
        )
    }

    override fun updateDrawState(tp: TextPaint) {
        tp.isUnderlineText = false
    }
}
