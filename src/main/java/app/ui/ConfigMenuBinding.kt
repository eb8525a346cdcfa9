/*
 * Binds the config menu layout's views once and exposes them as fields, so callers reach the
 * header texts, icon, list and footer without repeated lookups. inflate builds the view tree and
 * passes it to bind. bind casts the root to FrameLayout and resolves each child by id.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * View binding of R.layout.statement_notifications_settings_config_menu: the config menu sheet's
 * header (masked email, terms line, close icon), its item list and the name in the footer.
 */
class ConfigMenuBinding private constructor(
    private val rootView: FrameLayout,
    @JvmField val contentLayout: LinearLayout,
    @JvmField val footerText: TextView,
    @JvmField val iconImage: ImageView,
    @JvmField val itemList: RecyclerView,
    @JvmField val subtitleText: TextView,
    @JvmField val titleText: TextView
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ConfigMenuBinding {
            // Inflates unattached and adds the view afterwards. This way root is the layout's own
            // root and not parent, which bind's FrameLayout cast needs.
            val root = inflater.inflate(R.layout.statement_notifications_settings_config_menu, parent, false)
            // When attachToParent is true but parent is null, nothing is attached and no error is
            // raised.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * requireViewById throws IllegalArgumentException for a missing id, and the cast throws
         * ClassCastException if the root is not a FrameLayout. A layout change that breaks either
         * fails here.
         */
        @JvmStatic
        fun bind(rootView: View): ConfigMenuBinding = ConfigMenuBinding(
            rootView as FrameLayout,
            ViewCompat.requireViewById(rootView, R.id.content_layout),
            ViewCompat.requireViewById(rootView, R.id.footer_text),
            ViewCompat.requireViewById(rootView, R.id.icon_image),
            ViewCompat.requireViewById(rootView, R.id.item_list),
            ViewCompat.requireViewById(rootView, R.id.subtitle_text),
            ViewCompat.requireViewById(rootView, R.id.title_text)
        )
    }
}
