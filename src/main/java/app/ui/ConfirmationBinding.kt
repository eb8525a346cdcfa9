/*
 * Inflates the confirmation layout and binds its close and confirm buttons. There is no separate
 * bind step: the lookups happen inside inflate.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** View binding of R.layout.confirmation: the views [SimplifiedConfirmationFragment] binds. */
class ConfirmationBinding private constructor(
    private val rootView: View,
    @JvmField val closeButton: MaterialButton,
    @JvmField val confirmButton: MaterialButton,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ConfirmationBinding {
            // Inflated unattached and added afterwards, so root is the layout itself. If
            // attachToParent is true and parent is null, nothing is attached.
            val root = inflater.inflate(R.layout.confirmation, parent, false)
            if (attachToParent) parent?.addView(root)
            // The !! asserts make a missing button fail with NullPointerException at inflate time.
            return ConfirmationBinding(
                root,
                root.findViewById<MaterialButton>(R.id.close_button)!!,
                root.findViewById<MaterialButton>(R.id.confirm_button)!!,
            )
        }
    }
}
