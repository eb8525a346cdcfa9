/*
 * Holds the invite-friends layout's views, looked up once from the inflated root so screens read
 * them as fields. inflate builds the layout and passes its root to bind, which resolves fifteen
 * ids and gathers the invite section's container and button into a nested InviteSection holder.
 * Every lookup must succeed, so a layout missing any of these views fails when it is bound, not
 * later when a field is first used.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

/** View binding of R.layout.share_apps: the views the invite-friends screen binds. */
class ShareAppsBinding private constructor(
    private val rootView: FrameLayout,
    @JvmField val closeButton: ImageView,
    @JvmField val titleText: TextView,
    @JvmField val summaryText: TextView,
    @JvmField val linkCard: MaterialCardView,
    @JvmField val linkControls: LinearLayout,
    @JvmField val linkLayout: LinearLayout,
    @JvmField val controls: ProgressBar,
    @JvmField val copyButton: MaterialButton,
    @JvmField val shareButton: MaterialButton,
    @JvmField val emptyMessageText: TextView,
    @JvmField val inviteSection: InviteSection,
    @JvmField val appList: RecyclerView,
    @JvmField val composeOptions: ComposeView,
    @JvmField val shareSheetView: ComposeView
) : ViewBinding {
    /**
     * Returns the FrameLayout that bind received, unchanged.
     */
    override fun getRoot(): FrameLayout = rootView

    /** The included invite section. */
    class InviteSection(@JvmField val root: LinearLayout, @JvmField val inviteButton: MaterialButton)

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ShareAppsBinding {
            // With attach set to false, the parent's layout params are applied to the inflated
            // root, but the root is not added to the parent.
            val root = inflater.inflate(R.layout.share_apps, parent, false)
            // The root is added by hand only when attachToParent is true; a null parent skips this
            // without error.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * ViewCompat.requireViewById throws IllegalArgumentException when an id is absent, and the
         * cast throws if the top view is not a FrameLayout. invite_section and invite_button are
         * both searched from the root, not from inside the section view.
         */
        @JvmStatic
        fun bind(rootView: View): ShareAppsBinding = ShareAppsBinding(
            rootView as FrameLayout,
            ViewCompat.requireViewById(rootView, R.id.close_button),
            ViewCompat.requireViewById(rootView, R.id.title_text),
            ViewCompat.requireViewById(rootView, R.id.summary_text),
            ViewCompat.requireViewById(rootView, R.id.link_card),
            ViewCompat.requireViewById(rootView, R.id.link_controls),
            ViewCompat.requireViewById(rootView, R.id.link_layout),
            ViewCompat.requireViewById(rootView, R.id.controls),
            ViewCompat.requireViewById(rootView, R.id.copy_button),
            ViewCompat.requireViewById(rootView, R.id.share_button),
            ViewCompat.requireViewById(rootView, R.id.empty_message_text),
            InviteSection(
                ViewCompat.requireViewById(rootView, R.id.invite_section),
                ViewCompat.requireViewById(rootView, R.id.invite_button)
            ),
            ViewCompat.requireViewById(rootView, R.id.app_list),
            ViewCompat.requireViewById(rootView, R.id.compose_options),
            ViewCompat.requireViewById(rootView, R.id.share_sheet_view)
        )
    }
}
