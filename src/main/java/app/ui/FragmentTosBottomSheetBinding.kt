/*
 * Gives typed access to the terms-of-service bottom sheet's views. The inflate method inflates the
 * layout unattached, optionally adds it to the parent, and then fills the binding with the accept
 * button and checkbox, the privacy and terms entries, and the description texts.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** View binding of R.layout.fragment_tos_bottom_sheet: the views the terms sheet binds. */
class FragmentTosBottomSheetBinding private constructor(
    private val rootView: View,
    @JvmField val btnAcceptTerms: MaterialButton,
    @JvmField val checkAcceptTerms: CheckBox,
    @JvmField val privacyPolicy: TextView,
    @JvmField val rlAcceptTerms: LinearLayout,
    @JvmField val subTileTerms: TextView,
    @JvmField val terms: MaterialButton,
    @JvmField val textDescription: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentTosBottomSheetBinding {
            // The root is returned even when a parent is given, so the lookups below search the
            // sheet's own tree.
            val root = inflater.inflate(R.layout.fragment_tos_bottom_sheet, parent, false)
            if (attachToParent) parent?.addView(root)
            // Each findViewById takes its view type from the matching constructor parameter, so
            // the lookups must stay in constructor order. A missing id throws a
            // NullPointerException at inflate time.
            return FragmentTosBottomSheetBinding(
                root,
                root.findViewById(R.id.btn_accept_terms)!!,
                root.findViewById(R.id.check_accept_terms)!!,
                root.findViewById(R.id.privacy_policy)!!,
                root.findViewById(R.id.rl_accept_terms)!!,
                root.findViewById(R.id.sub_tile_terms)!!,
                root.findViewById(R.id.terms)!!,
                root.findViewById(R.id.text_description)!!,
            )
        }
    }
}
