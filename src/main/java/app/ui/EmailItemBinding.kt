/*
 * Binds the email_item layout, which exposes no child views. inflate creates the tree and
 * optionally adds it to a non-null parent, and bind only casts the root to LinearLayout, throwing
 * ClassCastException if the layout's root is another type.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.email_item: the views its screen binds. */
class EmailItemBinding private constructor(
    private val rootView: android.widget.LinearLayout
) : ViewBinding {
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): EmailItemBinding {
            val root = inflater.inflate(R.layout.email_item, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): EmailItemBinding = EmailItemBinding(
            rootView as android.widget.LinearLayout
        )
    }
}
