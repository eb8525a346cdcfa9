/*
 * Defines a Material transient bottom bar whose only content is a CustomSnackbarView. The base
 * background and padding are cleared so the custom view draws its own look. Callers build it
 * through the companion's create, which hands every argument to SnackbarFactory.
 */
package app.ui

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * The content view is passed twice: once as the bar's child view and once as the callback the base
 * class uses to animate it in and out.
 */
@SuppressLint("RestrictedApi")
internal class ActionSnackbar(
    parent: ViewGroup,
    content: CustomSnackbarView,
    duration: Int
) : BaseTransientBottomBar<ActionSnackbar>(parent, content, content) {
    /**
     * With a transparent background and zero padding, only the content view shows; the duration is
     * then handed to the base class.
     */
    init {
        getView().setBackgroundColor(ContextCompat.getColor(this.view.getContext(), android.R.color.transparent))
        getView().setPadding(0, 0, 0, 0)
        setDuration(duration)
    }

    /**
     * The create defaults use -1, which BaseTransientBottomBar treats as LENGTH_SHORT, and bottom
     * gravity.
     */
    companion object {
        val Companion: SnackbarFactory = SnackbarFactory

        /** Callers create the bar through this class: it hands on to SnackbarFactory. */
        fun create(
            anchorView: android.view.View,
            title: String = StringTable.decodeString(34404),
            subtitle: String = StringTable.decodeString(34404),
            message: String = StringTable.decodeString(34404),
            duration: Int = -1,
            swipeToDismiss: Boolean = false,
            gravity: Int = android.view.Gravity.BOTTOM,
            onActionClick: (() -> Unit)? = null
        ): ActionSnackbar? =
            SnackbarFactory.create(anchorView, title, subtitle, message, duration, swipeToDismiss, gravity, onActionClick)
    }
}
