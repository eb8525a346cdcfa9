/*
 * Holds typed references to the views of the player_screen layout, built either by inflating the
 * layout or from a root that is already inflated. Both paths end in bind, which casts the root to
 * LinearLayout and looks up each child by id once, so callers reach views through fields instead
 * of repeated lookups. The fields are JvmFields, so Java code reads them directly.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** View binding of R.layout.player_screen: the views DepositBankFragment binds. */
class PlayerScreenBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val actionsContainer: LinearLayout,
    @JvmField val bottomContainer: LinearLayout,
    @JvmField val composeHost: ComposeView,
    @JvmField val controlsContainer: LinearLayout,
    @JvmField val countText: TextView,
    @JvmField val dislikeIcon: ImageView,
    @JvmField val durationText: TextView,
    @JvmField val elapsedText: TextView,
    @JvmField val footerContainer: LinearLayout,
    @JvmField val headerContainer: LinearLayout,
    @JvmField val headerIcon: ImageView,
    @JvmField val headerText: TextView,
    @JvmField val infoText: TextView,
    @JvmField val likeIcon: ImageView,
    @JvmField val listContainer: RecyclerView,
    @JvmField val loadingBar: ProgressBar,
    @JvmField val miniPlayer: IconTextCardView,
    @JvmField val moreIcon: ImageView,
    @JvmField val nextIcon: ImageView,
    @JvmField val playIcon: ImageView,
    @JvmField val prevIcon: ImageView,
    @JvmField val progressContainer: ProgressBar,
    @JvmField val repeatIcon: ImageView,
    @JvmField val scrollContainer: NestedScrollView,
    @JvmField val searchInput: TextInputEditText,
    @JvmField val searchInputLayout: TextInputLayout,
    @JvmField val shuffleIcon: ImageView,
    @JvmField val subtitleContainer: LinearLayout,
    @JvmField val subtitleText: TextView,
    @JvmField val timeText: TextView,
    @JvmField val titleText: TextView,
) : ViewBinding {
    /**
     * Returns the same LinearLayout that was passed to bind, typed more narrowly than
     * ViewBinding's View.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * JvmOverloads gives Java callers overloads that omit parent or attachToParent, matching
         * the Kotlin defaults.
         */
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): PlayerScreenBinding {
            // Inflating with attach set to false still lets a non-null parent supply layout params
            // to the root, while attaching is done separately below.
            val root = inflater.inflate(R.layout.player_screen, parent, false)
            // Attaches only when asked and when a parent exists. With a null parent the flag has
            // no effect and the root stays detached.
            if (attachToParent) parent?.addView(root)
            // Inflation and direct binding share bind, so both paths fail the same way on a
            // mismatched layout.
            return bind(root)
        }

        /**
         * Throws ClassCastException if the root is not a LinearLayout, and NullPointerException
         * through !! if any id is missing, so the layout and this list of ids must change
         * together. Arguments follow constructor order, so a swapped line binds the wrong view to
         * a field of the same type.
         */
        @JvmStatic
        fun bind(root: View): PlayerScreenBinding = PlayerScreenBinding(
            root as LinearLayout,
            root.findViewById<LinearLayout>(R.id.actions_container)!!,
            root.findViewById<LinearLayout>(R.id.bottom_container)!!,
            root.findViewById<ComposeView>(R.id.compose_host)!!,
            root.findViewById<LinearLayout>(R.id.controls_container)!!,
            root.findViewById<TextView>(R.id.count_text)!!,
            root.findViewById<ImageView>(R.id.dislike_icon)!!,
            root.findViewById<TextView>(R.id.duration_text)!!,
            root.findViewById<TextView>(R.id.elapsed_text)!!,
            root.findViewById<LinearLayout>(R.id.footer_container)!!,
            root.findViewById<LinearLayout>(R.id.header_container)!!,
            root.findViewById<ImageView>(R.id.header_icon)!!,
            root.findViewById<TextView>(R.id.header_text)!!,
            root.findViewById<TextView>(R.id.info_text)!!,
            root.findViewById<ImageView>(R.id.like_icon)!!,
            root.findViewById<RecyclerView>(R.id.list_container)!!,
            root.findViewById<ProgressBar>(R.id.loading_bar)!!,
            root.findViewById<IconTextCardView>(R.id.mini_player)!!,
            root.findViewById<ImageView>(R.id.more_icon)!!,
            root.findViewById<ImageView>(R.id.next_icon)!!,
            root.findViewById<ImageView>(R.id.play_icon)!!,
            root.findViewById<ImageView>(R.id.prev_icon)!!,
            root.findViewById<ProgressBar>(R.id.progress_container)!!,
            root.findViewById<ImageView>(R.id.repeat_icon)!!,
            root.findViewById<NestedScrollView>(R.id.scroll_container)!!,
            root.findViewById<TextInputEditText>(R.id.search_input)!!,
            root.findViewById<TextInputLayout>(R.id.search_input_layout)!!,
            root.findViewById<ImageView>(R.id.shuffle_icon)!!,
            root.findViewById<LinearLayout>(R.id.subtitle_container)!!,
            root.findViewById<TextView>(R.id.subtitle_text)!!,
            root.findViewById<TextView>(R.id.time_text)!!,
            root.findViewById<TextView>(R.id.title_text)!!,
        )
    }
}
