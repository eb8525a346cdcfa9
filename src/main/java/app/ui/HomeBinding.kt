/*
 * Inflates the home layout and looks up each view it exposes by id; the included content layout is
 * looked up on the view with id content and bound by ContentBinding.bind. Every lookup is asserted
 * non-null with !!, so a renamed or missing id fails with a NullPointerException when inflate
 * runs, not later when the view is used. The layout and this class must change together. Views are
 * found once and held in fields, so callers never search the tree again.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

/** View binding of R.layout.home: the views [HomeFragment] binds, the included content among them. */
class HomeBinding private constructor(
    private val rootView: View,
    @JvmField val balanceGroup: LinearLayout,
    @JvmField val balanceShimmer: ShimmerFrameLayout,
    @JvmField val balanceText: TextView,
    @JvmField val balanceToggle: ImageView,
    @JvmField val cardsShimmer: ShimmerFrameLayout,
    @JvmField val content: ContentBinding,
    @JvmField val detailsContainer: FrameLayout,
    @JvmField val greetingShimmer: ShimmerFrameLayout,
    @JvmField val greetingText: TextView,
    @JvmField val hiddenBalanceImage: ImageView,
    @JvmField val notificationBadge: TextView,
    @JvmField val notificationButton: MaterialButton,
    @JvmField val onboardingView: ComposeStateView,
    @JvmField val portfolioButton: MaterialButton,
    @JvmField val profileButton: MaterialButton,
    @JvmField val searchButton: MaterialButton,
    @JvmField val shortcutsList: RecyclerView,
    @JvmField val subtitleText: TextView,
    @JvmField val swipeRefresh: SwipeRefreshLayout,
) : ViewBinding {
    /**
     * Returns the root inflated from R.layout.home, the view a fragment hands back as its own.
     */
    override fun getRoot(): View = rootView

    /** The included R.layout.home_content. */
    class ContentBinding(
        @JvmField val root: View,
        @JvmField val assetsContainer: FrameLayout,
        @JvmField val bannerComposeView: ComposeView,
        @JvmField val campaignCentralContainer: FragmentContainerView,
        @JvmField val depositPrompt: DepositPromptView,
        @JvmField val referralCard: MaterialCardView,
        @JvmField val topComposeView: ComposeView,
    ) {
        /**
         * Binds views that live inside the included layout, so ids are searched from that layout's
         * root and not from the whole screen.
         */
        companion object {
            /**
             * Each !! turns a missing id into a NullPointerException while binding, so a layout
             * change shows up at once.
             */
            @JvmStatic
            fun bind(root: View): ContentBinding = ContentBinding(
                root,
                root.findViewById(R.id.assets_container)!!,
                root.findViewById(R.id.banner_compose_view)!!,
                root.findViewById(R.id.campaign_central_container)!!,
                root.findViewById(R.id.deposit_prompt)!!,
                root.findViewById(R.id.referral_card)!!,
                root.findViewById(R.id.top_compose_view)!!,
            )
        }
    }

    /**
     * Builds the whole binding in one pass: inflate, attach if asked, then look up each view.
     */
    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): HomeBinding {
            // Inflating with attachToRoot false lets parent supply layout params only; attaching
            // happens on the next line, so the root is added just once.
            val root = inflater.inflate(R.layout.home, parent, false)
            // With attachToParent true but parent null, the safe call adds the root nowhere and
            // gives no error.
            if (attachToParent) parent?.addView(root)
            // The arguments must keep the constructor's order; content is bound from the view with
            // id content, not from root.
            return HomeBinding(
                root,
                root.findViewById(R.id.balance_group)!!,
                root.findViewById(R.id.balance_shimmer)!!,
                root.findViewById(R.id.balance_text)!!,
                root.findViewById(R.id.balance_toggle)!!,
                root.findViewById(R.id.cards_shimmer)!!,
                ContentBinding.bind(root.findViewById(R.id.content)!!),
                root.findViewById(R.id.details_container)!!,
                root.findViewById(R.id.greeting_shimmer)!!,
                root.findViewById(R.id.greeting_text)!!,
                root.findViewById(R.id.hidden_balance_image)!!,
                root.findViewById(R.id.notification_badge)!!,
                root.findViewById(R.id.notification_button)!!,
                root.findViewById(R.id.onboarding_view)!!,
                root.findViewById(R.id.portfolio_button)!!,
                root.findViewById(R.id.profile_button)!!,
                root.findViewById(R.id.search_button)!!,
                root.findViewById(R.id.shortcuts_list)!!,
                root.findViewById(R.id.subtitle_text)!!,
                root.findViewById(R.id.swipe_refresh)!!,
            )
        }
    }
}
