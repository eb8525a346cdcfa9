/*
 * Inflates or wraps kyc_item and keeps its root LinearLayout plus an inner container LinearLayout,
 * an icon ImageView and title and subtitle TextViews. inflate builds the tree and passes it to
 * bind, which resolves each view once, so the row is filled through fields.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding

/**
 * View binding of R.layout.kyc_item: the config menu KYC tier row.
 */
class KycItemBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val container: LinearLayout,
    @JvmField val icon: ImageView,
    @JvmField val subtitle: TextView,
    @JvmField val title: TextView
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): KycItemBinding {
            val root = inflater.inflate(R.layout.kyc_item, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Each view's type is inferred from the matching constructor parameter; requireViewById
         * throws IllegalArgumentException for a missing id, and the cast throws unless the root is
         * a LinearLayout.
         */
        @JvmStatic
        fun bind(rootView: View): KycItemBinding = KycItemBinding(
            rootView as LinearLayout,
            ViewCompat.requireViewById(rootView, R.id.container),
            ViewCompat.requireViewById(rootView, R.id.icon),
            ViewCompat.requireViewById(rootView, R.id.subtitle),
            ViewCompat.requireViewById(rootView, R.id.title)
        )
    }
}
