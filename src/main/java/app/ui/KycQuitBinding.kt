/*
 * Inflates or wraps kyc_quit and keeps its root LinearLayout, three MaterialButtons for back,
 * close and permission, and title and description TextViews. inflate creates the tree and hands it
 * to bind, which resolves every view once, so the screen reads them as fields.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** View binding of R.layout.kyc_quit: the views its screen binds. */
class KycQuitBinding private constructor(
    private val rootView: android.widget.LinearLayout,
    @JvmField val backButton: MaterialButton,
    @JvmField val closeButton: MaterialButton,
    @JvmField val descriptionView: TextView,
    @JvmField val permissionButton: MaterialButton,
    @JvmField val titleView: TextView,
) : ViewBinding {
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): KycQuitBinding {
            // The parent, when given, only lends layout params; the next line alone attaches the
            // root, and only when asked.
            val root = inflater.inflate(R.layout.kyc_quit, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * findViewById with !! throws NullPointerException for any absent id, and the cast fails
         * unless the root is a LinearLayout, so a mismatch between the layout and this binding
         * shows up here.
         */
        @JvmStatic
        fun bind(rootView: View): KycQuitBinding = KycQuitBinding(
            rootView as android.widget.LinearLayout,
            rootView.findViewById<MaterialButton>(R.id.back_button)!!,
            rootView.findViewById<MaterialButton>(R.id.close_button)!!,
            rootView.findViewById<TextView>(R.id.description_view)!!,
            rootView.findViewById<MaterialButton>(R.id.permission_button)!!,
            rootView.findViewById<TextView>(R.id.title_view)!!,
        )
    }
}
