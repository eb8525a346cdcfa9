/*
 * Builds the cash screen's view tree and hands out its views. inflate creates the layout and
 * passes it to bind, which looks up each card, fills it with the shared card content layout
 * through CardBinding.bind, and adds the deposit buttons to the deposit card. Each lookup is
 * forced with !!, so a missing id throws when bind runs rather than later. Indicator is the
 * progress view type that the card content layout's cash_card_indicator must be, or the assignment
 * fails.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

/** View binding of R.layout.cash_in_out: the views CashInOutFragment binds. */
class CashInOutBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val balanceCard: CardBinding,
    @JvmField val depositCard: CardBinding,
    @JvmField val swipeRefresh: SwipeRefreshLayout,
    @JvmField val walletInCard: CardBinding,
    @JvmField val walletInStatus: TextView,
    @JvmField val withdrawCard: CardBinding,
    @JvmField val depositInfoButton: MaterialButton,
    @JvmField val depositHistoryButton: MaterialButton,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    /** The content of one card (R.layout.pix_deposit_cashout_bank_cash_card). */
    class CardBinding(
        @JvmField val root: MaterialCardView,
        @JvmField val badge: ImageView,
        @JvmField val title: TextView,
        @JvmField val indicator: Indicator,
        @JvmField val description: TextView,
        @JvmField val subtitle: TextView,
    ) {
        companion object {
            @JvmStatic
            fun bind(card: MaterialCardView, inflater: LayoutInflater): CardBinding {
                // Attached to the card, so inflate returns the card itself and the lookups below
                // search it.
                val content = inflater.inflate(R.layout.pix_deposit_cashout_bank_cash_card, card, true)
                return CardBinding(
                    card,
                    content.findViewById<ImageView>(R.id.cash_card_badge)!!,
                    content.findViewById<TextView>(R.id.cash_card_title)!!,
                    content.findViewById<Indicator>(R.id.cash_card_indicator)!!,
                    content.findViewById<TextView>(R.id.cash_card_description)!!,
                    content.findViewById<TextView>(R.id.cash_card_subtitle)!!,
                )
            }
        }
    }

    /** The card's loading indicator: it spins between start and stop. */
    class Indicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ProgressBar(context, attrs) {
        /**
         * Indeterminate mode animates without a progress value.
         */
        fun start() {
            isIndeterminate = true
        }

        /**
         * Back to determinate mode, which shows the bar's progress value.
         */
        fun stop() {
            isIndeterminate = false
        }
    }

    /**
     * Only inflate and bind create instances, since the constructor is private.
     */
    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): CashInOutBinding {
            // Inflated unattached, with parent only supplying layout params, then added by hand
            // when asked; a null parent adds nothing.
            val root = inflater.inflate(R.layout.cash_in_out, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): CashInOutBinding {
            // Bound first because the deposit actions go inside its first child, the content
            // layout that CardBinding.bind has just inflated.
            val depositCard = CardBinding.bind(root.findViewById<MaterialCardView>(R.id.deposit_card)!!, LayoutInflater.from(root.context))
            // The deposit card carries its info and history buttons under its content.
            val depositActions = LayoutInflater.from(root.context)
                .inflate(R.layout.pix_deposit_cashout_bank_deposit_actions, depositCard.root.getChildAt(0) as ViewGroup, true)
            // root must be a LinearLayout or the cast throws; each bind call inflates the card
            // content again into the same cards.
            return CashInOutBinding(
                root as LinearLayout,
                CardBinding.bind(root.findViewById<MaterialCardView>(R.id.balance_card)!!, LayoutInflater.from(root.context)),
                depositCard,
                root.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!,
                CardBinding.bind(root.findViewById<MaterialCardView>(R.id.wallet_in_card)!!, LayoutInflater.from(root.context)),
                root.findViewById<TextView>(R.id.wallet_in_status)!!,
                CardBinding.bind(root.findViewById<MaterialCardView>(R.id.withdraw_card)!!, LayoutInflater.from(root.context)),
                depositActions.findViewById<MaterialButton>(R.id.deposit_info_button)!!,
                depositActions.findViewById<MaterialButton>(R.id.deposit_history_button)!!,
            )
        }
    }
}
