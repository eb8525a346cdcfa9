/*
 * bind looks up the two included layouts and the text field under the root. Each include is
 * wrapped in its own binding, so its inner views are reached through includedFooter and
 * includedHeader.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.text_input_binding_2: the views its screen binds. */
class TextInputBinding2 private constructor(
    private val rootView: android.widget.LinearLayout,
    @JvmField val includedFooter: IncludeInfoBinding,
    @JvmField val includedHeader: IncludeStatusBinding,
    @JvmField val inputField: com.google.android.material.textfield.TextInputEditText
) : ViewBinding {
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): TextInputBinding2 {
            // The view is inflated unattached and then added by hand only when attachToParent is
            // true and a parent exists.
            val root = inflater.inflate(R.layout.text_input_binding_2, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Each include's id must be set on the include tag, because the view found by that id is
         * passed as the root to IncludeInfoBinding.bind and IncludeStatusBinding.bind. A missing
         * id makes requireViewById throw IllegalArgumentException.
         */
        @JvmStatic
        fun bind(rootView: View): TextInputBinding2 = TextInputBinding2(
            rootView as android.widget.LinearLayout,
            IncludeInfoBinding.bind(ViewCompat.requireViewById(rootView, R.id.included_footer)),
            IncludeStatusBinding.bind(ViewCompat.requireViewById(rootView, R.id.included_header)),
            ViewCompat.requireViewById<com.google.android.material.textfield.TextInputEditText>(rootView, R.id.input_field)
        )
    }
}
