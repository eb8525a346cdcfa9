package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.email_confirm: the views its screen binds. */
class EmailConfirmBinding private constructor(
    private val rootView: android.widget.LinearLayout,
    @JvmField val backButton: com.google.android.material.button.MaterialButton,
    @JvmField val codeInput: com.google.android.material.textfield.TextInputEditText,
    @JvmField val emailText: android.widget.TextView,
    @JvmField val helpSection: android.widget.LinearLayout,
    @JvmField val loadingContainer: android.widget.ProgressBar,
    @JvmField val loadingView: android.widget.ProgressBar,
    @JvmField val resendButton: com.google.android.material.button.MaterialButton
) : ViewBinding {
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): EmailConfirmBinding {
            val root = inflater.inflate(R.layout.email_confirm, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): EmailConfirmBinding = EmailConfirmBinding(
            rootView as android.widget.LinearLayout,
            rootView.findViewById<com.google.android.material.button.MaterialButton>(R.id.back_button),
            rootView.findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.code_input),
            rootView.findViewById<android.widget.TextView>(R.id.email_text),
            rootView.findViewById<android.widget.LinearLayout>(R.id.help_section),
            rootView.findViewById<android.widget.ProgressBar>(R.id.loading_container),
            rootView.findViewById<android.widget.ProgressBar>(R.id.loading_view),
            rootView.findViewById<com.google.android.material.button.MaterialButton>(R.id.resend_button)
        )
    }
}
