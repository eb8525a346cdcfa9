package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.signup_form: the views its screen binds. */
class SignupFormBinding private constructor(
    private val rootView: android.widget.LinearLayout,
    @JvmField val birthdayInput: com.google.android.material.textfield.TextInputEditText,
    @JvmField val birthdayLayout: android.widget.LinearLayout,
    @JvmField val buttonBar: com.google.android.material.button.MaterialButton,
    @JvmField val cpfInput: com.google.android.material.textfield.TextInputEditText,
    @JvmField val cpfLayout: android.widget.LinearLayout,
    @JvmField val hintSection: android.widget.LinearLayout
) : ViewBinding {
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): SignupFormBinding {
            val root = inflater.inflate(R.layout.signup_form, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): SignupFormBinding = SignupFormBinding(
            rootView as android.widget.LinearLayout,
            ViewCompat.requireViewById<com.google.android.material.textfield.TextInputEditText>(rootView, R.id.birthday_input),
            ViewCompat.requireViewById<android.widget.LinearLayout>(rootView, R.id.birthday_layout),
            ViewCompat.requireViewById<com.google.android.material.button.MaterialButton>(rootView, R.id.button_bar),
            ViewCompat.requireViewById<com.google.android.material.textfield.TextInputEditText>(rootView, R.id.cpf_input),
            ViewCompat.requireViewById<android.widget.LinearLayout>(rootView, R.id.cpf_layout),
            ViewCompat.requireViewById<android.widget.LinearLayout>(rootView, R.id.hint_section)
        )
    }
}
