/*
 * Caches the four child views of one bank_account_item row, found by id in bind. This lets a
 * caller fill the account number and bank name, and reach the remove checkbox and edit icon,
 * without further lookups.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.bank_account_item: the views BankAccountAdapter binds. */
class BankAccountItemBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val accountNumber: TextView,
    @JvmField val bankName: TextView,
    @JvmField val checkboxRemoveAccount: CheckBox,
    @JvmField val imageviewEditAccount: ImageView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): BankAccountItemBinding {
            // Inflates unattached so layout params come from the parent, then adds the view by
            // hand only when asked.
            val root = inflater.inflate(R.layout.bank_account_item, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Any missing id fails on its !!, and a root that is not a LinearLayout fails the cast.
         */
        @JvmStatic
        fun bind(root: View): BankAccountItemBinding = BankAccountItemBinding(
            root as LinearLayout,
            root.findViewById<TextView>(R.id.account_number)!!,
            root.findViewById<TextView>(R.id.bank_name)!!,
            root.findViewById<CheckBox>(R.id.checkbox_remove_account)!!,
            root.findViewById<ImageView>(R.id.imageview_edit_account)!!,
        )
    }
}
