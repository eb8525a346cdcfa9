/*
 * Inflates the fee level screen, finds its close and help buttons and its card, then inflates the
 * card's content into that card and binds its views. Every lookup is asserted with !!, so a layout
 * that lacks one of these ids fails with a NullPointerException while inflating. The screen's root
 * is inflated unattached and is added to parent afterwards only when asked.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

/** View binding of R.layout.activity_fee_level: the views [FeeLevelActivity] binds, the card's content included. */
class ActivityFeeLevelBinding private constructor(
    private val rootView: View,
    @JvmField val closeButton: MaterialButton,
    @JvmField val feeLevelCard: FeeLevelCardBinding,
    @JvmField val helpButton: MaterialButton,
) : ViewBinding {
    override fun getRoot(): View = rootView

    /** The content of the fee level card (R.layout.trading_orders_market_fee_level_card). */
    class FeeLevelCardBinding(
        @JvmField val root: MaterialCardView,
        @JvmField val iconImage: ImageView,
        @JvmField val titleText: TextView,
        @JvmField val levelNumberText: TextView,
        @JvmField val descriptionText: TextView,
        @JvmField val tradingAmountText: TextView,
        @JvmField val ratesText: TextView,
        @JvmField val footerText: TextView,
    ) {
        companion object {
            @JvmStatic
            fun bind(card: MaterialCardView, inflater: LayoutInflater): FeeLevelCardBinding {
                // With attachToRoot true, the content becomes a child of the card and the returned
                // view is the card itself, so the ids are then found inside it.
                val content = inflater.inflate(R.layout.trading_orders_market_fee_level_card, card, true)
                return FeeLevelCardBinding(
                    card,
                    content.findViewById<ImageView>(R.id.fee_card_icon_image)!!,
                    content.findViewById<TextView>(R.id.fee_card_title_text)!!,
                    content.findViewById<TextView>(R.id.fee_card_level_number_text)!!,
                    content.findViewById<TextView>(R.id.fee_card_description_text)!!,
                    content.findViewById<TextView>(R.id.fee_card_trading_amount_text)!!,
                    content.findViewById<TextView>(R.id.fee_card_rates_text)!!,
                    content.findViewById<TextView>(R.id.fee_card_footer_text)!!,
                )
            }
        }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ActivityFeeLevelBinding {
            // Inflated with attachToRoot false, so parent only supplies layout params; the next
            // line does the attaching.
            val root = inflater.inflate(R.layout.activity_fee_level, parent, false)
            // If attachToParent is true but parent is null, the root is left unattached rather
            // than failing.
            if (attachToParent) parent?.addView(root)
            // The card binding is built here, so inflating the screen also fills and binds the
            // card.
            return ActivityFeeLevelBinding(
                root,
                root.findViewById<MaterialButton>(R.id.close_button)!!,
                FeeLevelCardBinding.bind(root.findViewById<MaterialCardView>(R.id.fee_level_card)!!, inflater),
                root.findViewById<MaterialButton>(R.id.help_button)!!,
            )
        }
    }
}
