/*
 * Wraps an item_bank row whose root is a LinearLayout and exposes its container, logo, name,
 * number and radio button. inflate builds the row from the layout and passes it to bind, which
 * looks each view up by id.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.item_bank: the views BankViewHolder binds. */
class ItemBankBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val bankContainer: LinearLayout,
    @JvmField val bankLogo: ImageView,
    @JvmField val bankName: TextView,
    @JvmField val bankNumber: TextView,
    @JvmField val bankRadioButton: RadioButton,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ItemBankBinding {
            val root = inflater.inflate(R.layout.item_bank, parent, false)
            // Attaching is done here rather than by the inflater; a null parent skips it without
            // error.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * root as LinearLayout throws ClassCastException for other roots, and each !! throws
         * NullPointerException when findViewById finds no view with that id.
         */
        @JvmStatic
        fun bind(root: View): ItemBankBinding = ItemBankBinding(
            root as LinearLayout,
            root.findViewById<LinearLayout>(R.id.bank_container)!!,
            root.findViewById<ImageView>(R.id.bank_logo)!!,
            root.findViewById<TextView>(R.id.bank_name)!!,
            root.findViewById<TextView>(R.id.bank_number)!!,
            root.findViewById<RadioButton>(R.id.bank_radio_button)!!,
        )
    }
}
