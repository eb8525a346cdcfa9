/*
 * Inflates or binds the sign-up form layout, resolving the birthday and CPF input/layout pairs
 * plus two included sections, each of which gets its own IncludeInfoBinding. inflate creates the
 * tree detached and hands it to bind, which builds the whole binding in one constructor call.
 */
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
    @JvmField val birthdayLayout: com.google.android.material.textfield.TextInputLayout,
    @JvmField val buttonBar: IncludeInfoBinding,
    @JvmField val cpfInput: com.google.android.material.textfield.TextInputEditText,
    @JvmField val cpfLayout: com.google.android.material.textfield.TextInputLayout,
    @JvmField val hintSection: IncludeInfoBinding
) : ViewBinding {
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): SignupFormBinding {
            // Attach stays false so the inflater returns the form's own root, which bind casts;
            // attaching happens separately below.
            val root = inflater.inflate(R.layout.signup_form, parent, false)
            // parent?. means a null parent silently skips attaching, even when attachToParent is
            // true.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Arguments are evaluated left to right, so the first missing id makes requireViewById
         * throw IllegalArgumentException and later ids are not searched; a root that is not a
         * LinearLayout fails the cast before any lookup.
         */
        @JvmStatic
        fun bind(rootView: View): SignupFormBinding = SignupFormBinding(
            rootView as android.widget.LinearLayout,
            ViewCompat.requireViewById<com.google.android.material.textfield.TextInputEditText>(rootView, R.id.birthday_input),
            ViewCompat.requireViewById<com.google.android.material.textfield.TextInputLayout>(rootView, R.id.birthday_layout),
            IncludeInfoBinding.bind(ViewCompat.requireViewById<View>(rootView, R.id.button_bar)),
            ViewCompat.requireViewById<com.google.android.material.textfield.TextInputEditText>(rootView, R.id.cpf_input),
            ViewCompat.requireViewById<com.google.android.material.textfield.TextInputLayout>(rootView, R.id.cpf_layout),
            IncludeInfoBinding.bind(ViewCompat.requireViewById<View>(rootView, R.id.hint_section))
        )
    }
}
