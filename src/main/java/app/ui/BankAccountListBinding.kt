/*
 * Holds the views of the bank_account_list screen, each found once by id in bind: the account list
 * and its swipe refresh, the empty, error and loading views, the filter controls and the buttons.
 * The nested ErrorLayoutBinding pairs the error layout with its retry button. Both are looked up
 * from the screen root, not from error_layout, so the first view anywhere in the screen with the
 * retry id is the one used. inflate creates the view and delegates to bind.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** View binding of R.layout.bank_account_list: the views BankAccountListFragment binds. */
class BankAccountListBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val accountsContent: LinearLayout,
    @JvmField val accountsList: RecyclerView,
    @JvmField val actionButton: MaterialButton,
    @JvmField val addAccountButton: MaterialButton,
    @JvmField val closeButton: MaterialButton,
    @JvmField val emptyState: LinearLayout,
    @JvmField val errorLayout: ErrorLayoutBinding,
    @JvmField val errorState: LinearLayout,
    @JvmField val filterButton: MaterialButton,
    @JvmField val filterIcon: ImageView,
    @JvmField val filterLabel: TextView,
    @JvmField val helpButton: MaterialButton,
    @JvmField val loadingIndicator: ProgressBar,
    @JvmField val newAccountButton: MaterialButton,
    @JvmField val swipeRefresh: SwipeRefreshLayout,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    /** The error layout, with its retry button. */
    class ErrorLayoutBinding(@JvmField val root: LinearLayout, @JvmField val retryButton: MaterialButton)

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): BankAccountListBinding {
            // Inflates unattached and adds the view to the parent by hand only when attachToParent
            // is true and the parent is not null.
            val root = inflater.inflate(R.layout.bank_account_list, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Arguments follow the constructor's order. Every lookup throws through !! if its id is
         * missing, and the cast throws if the root is not a LinearLayout.
         */
        @JvmStatic
        fun bind(root: View): BankAccountListBinding = BankAccountListBinding(
            root as LinearLayout,
            root.findViewById<LinearLayout>(R.id.accounts_content)!!,
            root.findViewById<RecyclerView>(R.id.accounts_list)!!,
            root.findViewById<MaterialButton>(R.id.action_button)!!,
            root.findViewById<MaterialButton>(R.id.add_account_button)!!,
            root.findViewById<MaterialButton>(R.id.close_button)!!,
            root.findViewById<LinearLayout>(R.id.empty_state)!!,
            ErrorLayoutBinding(
                root.findViewById<LinearLayout>(R.id.error_layout)!!,
                root.findViewById<MaterialButton>(R.id.retry_button)!!,
            ),
            root.findViewById<LinearLayout>(R.id.error_state)!!,
            root.findViewById<MaterialButton>(R.id.filter_button)!!,
            root.findViewById<ImageView>(R.id.filter_icon)!!,
            root.findViewById<TextView>(R.id.filter_label)!!,
            root.findViewById<MaterialButton>(R.id.help_button)!!,
            root.findViewById<ProgressBar>(R.id.loading_indicator)!!,
            root.findViewById<MaterialButton>(R.id.new_account_button)!!,
            root.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!,
        )
    }
}
