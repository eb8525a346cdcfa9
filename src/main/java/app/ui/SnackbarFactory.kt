/*
 * Builds an ActionSnackbar around an inflated CustomSnackbarView placed in a parent found from the
 * anchor view. It fills in title, subtitle and message, wires a tap callback, then applies
 * swipe-to-dismiss, gravity and animation settings.
 */
package app.ui

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

internal object SnackbarFactory {

    fun create(
        anchorView: View,
        title: String = StringTable.decodeString(34404),
        subtitle: String = StringTable.decodeString(34404),
        message: String = StringTable.decodeString(34404),
        duration: Int = -1,
        swipeToDismiss: Boolean = false,
        gravity: Int = Gravity.BOTTOM,
        onActionClick: (() -> Unit)? = null
    ): ActionSnackbar? {

        // If no suitable parent is found, null is returned before anything is inflated.
        val parent = anchorView.findSuitableParent() ?: return null
        // attachToRoot is false, so the view is not added to the parent here. The cast throws if
        // the layout root is not a CustomSnackbarView.
        val snackbarView = LayoutInflater.from(anchorView.context)
            .inflate(LayoutIds4.custom_snackbar_view, parent, false) as CustomSnackbarView

        // The whole view acts as the action, and with a null callback a tap does nothing.
        snackbarView.setOnClickListener { onActionClick?.invoke() }
        snackbarView.setTitle(title)
        snackbarView.setSubtitle(subtitle)
        snackbarView.setMessage(message)

        return configure(parent, snackbarView, duration, swipeToDismiss, gravity)
    }

    private fun configure(
        parent: ViewGroup,
        snackbarView: CustomSnackbarView,
        duration: Int = -1,
        swipeToDismiss: Boolean,
        gravity: Int
    ) = ActionSnackbar(parent, snackbarView, duration).apply {
        // Copies the view's current layout params into FrameLayout params so gravity can be set;
        // the copy replaces the original further down.
        val layoutParams = FrameLayout.LayoutParams(this.view.layoutParams)

        if (swipeToDismiss) {
            snackbarView.setDismissAction(this)
            // Swipe-to-dismiss overrides whatever duration the caller passed.
            setDuration(0)
        }

        layoutParams.gravity = gravity
        this.view.layoutParams = layoutParams

        animationMode = 1
    }
}
