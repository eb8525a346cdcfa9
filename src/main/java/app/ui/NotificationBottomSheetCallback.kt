/*
 * Closes the notification sheet when the user collapses it. On STATE_COLLAPSED the fragment first
 * tells the dashboard about unread notifications, then dismisses itself allowing state loss;
 * sliding and every other state are ignored.
 */
package app.ui

import android.view.View
import br.com.evlavan.notifications.presentation.view.NotificationBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

class NotificationBottomSheetCallback(private val fragment: NotificationBottomSheetFragment) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED -> {
                fragment.notifyDashboardAboutUnreadNotifications()
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
