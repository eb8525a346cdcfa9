/*
 * Binds the email_confirm layout: inflate creates the view tree and optionally adds it to a
 * parent, then bind casts the root to LinearLayout and looks up its children by id. The
 * help_section include is wrapped in its own IncludeInfoBinding. requireViewById throws
 * IllegalArgumentException for a missing id, so a layout change that drops or renames one fails
 * when the screen binds, not later on use.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.email_confirm: the views its screen binds. */
class EmailConfirmBinding private constructor(
    private val rootView: android.widget.LinearLayout,
    @JvmField val backButton: com.google.android.material.button.MaterialButton,
    @JvmField val codeInput: CodeInputView,
    @JvmField val emailText: android.widget.TextView,
    @JvmField val helpSection: IncludeInfoBinding,
    @JvmField val loadingContainer: android.widget.FrameLayout,
    @JvmField val loadingView: LifecycleConstraintLayout,
    @JvmField val resendButton: com.google.android.material.button.MaterialButton
) : ViewBinding {
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): EmailConfirmBinding {
            // Inflating unattached returns the layout's own root, while passing parent still lets
            // its layout params apply.
            val root = inflater.inflate(R.layout.email_confirm, parent, false)
            // With attachToParent true and a null parent, nothing is added and the view is
            // returned unattached.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): EmailConfirmBinding = EmailConfirmBinding(
            rootView as android.widget.LinearLayout,
            ViewCompat.requireViewById<com.google.android.material.button.MaterialButton>(rootView, R.id.back_button),
            ViewCompat.requireViewById<CodeInputView>(rootView, R.id.code_input),
            ViewCompat.requireViewById<android.widget.TextView>(rootView, R.id.email_text),
            IncludeInfoBinding.bind(ViewCompat.requireViewById<View>(rootView, R.id.help_section)),
            ViewCompat.requireViewById<android.widget.FrameLayout>(rootView, R.id.loading_container),
            ViewCompat.requireViewById<LifecycleConstraintLayout>(rootView, R.id.loading_view),
            ViewCompat.requireViewById<com.google.android.material.button.MaterialButton>(rootView, R.id.resend_button)
        )
    }
}
