/*
 * Wraps the labeled text field layout. inflate builds the view tree, adds it to the parent if
 * asked, and hands it to bind. bind looks up the five child views by id, so a built binding holds
 * all of them.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.labeled_text_field: the views LabeledTextField binds. */
class LabeledTextFieldBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val clearButton: View,
    @JvmField val editText: AppCompatEditText,
    @JvmField val helperText: TextView,
    @JvmField val hintView: TextView,
    @JvmField val loader: ProgressBar,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LabeledTextFieldBinding {
            // attachToParent is false here so that the addView below does the attaching. When
            // parent is null, a true flag silently adds nothing.
            val root = inflater.inflate(R.layout.labeled_text_field, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Throws ClassCastException when the root is not a LinearLayout. Throws
         * NullPointerException from !! when any id is absent.
         */
        @JvmStatic
        fun bind(root: View): LabeledTextFieldBinding = LabeledTextFieldBinding(
            root as LinearLayout,
            root.findViewById<View>(R.id.clear_button)!!,
            root.findViewById<AppCompatEditText>(R.id.edit_text)!!,
            root.findViewById<TextView>(R.id.helper_text)!!,
            root.findViewById<TextView>(R.id.hint_view)!!,
            root.findViewById<ProgressBar>(R.id.loader)!!,
        )
    }
}
