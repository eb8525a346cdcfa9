/*
 * Binds the renewal form under a LinearLayout root. It holds inputs with their layouts for
 * birthday, cpf, email, password, phone and zipcode, a country input without a layout, close and
 * submit buttons, and two nested address bindings. inflate builds the tree detached and hands it
 * to bind, which can also be called on a view inflated elsewhere. bind resolves every view with
 * ViewCompat.requireViewById, so any missing id throws IllegalArgumentException before the binding
 * exists, and no field is ever null.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.fragment_renew_form: the views its screen binds. */
class FragmentRenewFormBinding private constructor(
    private val rootView: android.widget.LinearLayout,
    @JvmField val birthdayInput: com.google.android.material.textfield.TextInputEditText,
    @JvmField val birthdayLayout: com.google.android.material.textfield.TextInputLayout,
    @JvmField val closeButton: com.google.android.material.button.MaterialButton,
    @JvmField val countryInput: com.google.android.material.textfield.TextInputEditText,
    @JvmField val cpfInput: com.google.android.material.textfield.TextInputEditText,
    @JvmField val cpfLayout: com.google.android.material.textfield.TextInputLayout,
    @JvmField val emailInput: com.google.android.material.textfield.TextInputEditText,
    @JvmField val emailLayout: com.google.android.material.textfield.TextInputLayout,
    @JvmField val foreignAddress: RenewForeignAddressBinding,
    @JvmField val nationalAddress: RenewNationalAddressBinding,
    @JvmField val passwordInput: com.google.android.material.textfield.TextInputEditText,
    @JvmField val passwordLayout: com.google.android.material.textfield.TextInputLayout,
    @JvmField val phoneInput: com.google.android.material.textfield.TextInputEditText,
    @JvmField val phoneLayout: com.google.android.material.textfield.TextInputLayout,
    @JvmField val submitButton: com.google.android.material.button.MaterialButton,
    @JvmField val zipcodeInput: com.google.android.material.textfield.TextInputEditText,
    @JvmField val zipcodeLayout: com.google.android.material.textfield.TextInputLayout
) : ViewBinding {
    // Returns the root that inflate created or that bind received; every bound view is one of its
    // descendants.
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentRenewFormBinding {
            // The parent is passed with attach off, so the inflater applies layout params that fit
            // the parent without adding the root yet.
            val root = inflater.inflate(R.layout.fragment_renew_form, parent, false)
            // Attaching happens only after inflation, and a null parent makes it a no-op instead
            // of an error.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Arguments follow the constructor's order. Seven fields are TextInputEditText and six are
         * TextInputLayout, so the compiler cannot catch a swapped pair, and any reordering here
         * must mirror the constructor. The two address sections are included views:
         * requireViewById finds the root of each, and the nested bind resolves its own children.
         */
        @JvmStatic
        fun bind(rootView: View): FragmentRenewFormBinding = FragmentRenewFormBinding(
            rootView as android.widget.LinearLayout,
            ViewCompat.requireViewById<com.google.android.material.textfield.TextInputEditText>(rootView, R.id.birthday_input),
            ViewCompat.requireViewById<com.google.android.material.textfield.TextInputLayout>(rootView, R.id.birthday_layout),
            ViewCompat.requireViewById<com.google.android.material.button.MaterialButton>(rootView, R.id.close_button),
            ViewCompat.requireViewById<com.google.android.material.textfield.TextInputEditText>(rootView, R.id.country_input),
            ViewCompat.requireViewById<com.google.android.material.textfield.TextInputEditText>(rootView, R.id.cpf_input),
            ViewCompat.requireViewById<com.google.android.material.textfield.TextInputLayout>(rootView, R.id.cpf_layout),
            ViewCompat.requireViewById<com.google.android.material.textfield.TextInputEditText>(rootView, R.id.email_input),
            ViewCompat.requireViewById<com.google.android.material.textfield.TextInputLayout>(rootView, R.id.email_layout),
            RenewForeignAddressBinding.bind(ViewCompat.requireViewById(rootView, R.id.foreign_address)),
            RenewNationalAddressBinding.bind(ViewCompat.requireViewById(rootView, R.id.national_address)),
            ViewCompat.requireViewById<com.google.android.material.textfield.TextInputEditText>(rootView, R.id.password_input),
            ViewCompat.requireViewById<com.google.android.material.textfield.TextInputLayout>(rootView, R.id.password_layout),
            ViewCompat.requireViewById<com.google.android.material.textfield.TextInputEditText>(rootView, R.id.phone_input),
            ViewCompat.requireViewById<com.google.android.material.textfield.TextInputLayout>(rootView, R.id.phone_layout),
            ViewCompat.requireViewById<com.google.android.material.button.MaterialButton>(rootView, R.id.submit_button),
            ViewCompat.requireViewById<com.google.android.material.textfield.TextInputEditText>(rootView, R.id.zipcode_input),
            ViewCompat.requireViewById<com.google.android.material.textfield.TextInputLayout>(rootView, R.id.zipcode_layout)
        )
    }
}
