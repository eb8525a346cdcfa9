/*
 * Holds the notification sheet's views, found by id once when the binding is created. inflate
 * builds the layout unattached and adds it to the parent only when asked. bind looks up each
 * expected child and casts the root.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/**
 * View binding of R.layout.notification_bottom_sheet: the notification sheet's close button, loading indicator, empty/error group and list.
 */
class NotificationBottomSheetBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val closeButton: MaterialButton,
    @JvmField val loadingIndicator: ProgressBar,
    @JvmField val notificationsList: RecyclerView,
    @JvmField val stateGroup: LinearLayout
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): NotificationBottomSheetBinding {
            // Passing the parent with attachToParent false still lets it supply layout params, so
            // the root is sized correctly before any addView.
            val root = inflater.inflate(R.layout.notification_bottom_sheet, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * requireViewById throws when an id is missing, and the cast throws when the layout's root
         * is not a LinearLayout.
         */
        @JvmStatic
        fun bind(rootView: View): NotificationBottomSheetBinding = NotificationBottomSheetBinding(
            rootView as LinearLayout,
            ViewCompat.requireViewById(rootView, R.id.close_button),
            ViewCompat.requireViewById(rootView, R.id.loading_indicator),
            ViewCompat.requireViewById(rootView, R.id.notifications_list),
            ViewCompat.requireViewById(rootView, R.id.state_group)
        )
    }
}
