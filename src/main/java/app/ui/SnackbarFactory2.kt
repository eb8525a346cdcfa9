package app.ui

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Factory class for creating a ThemedSnackbar instance with predefined custom content view.
 */
object SnackbarFactory2 {

    /**
     * Creates a ThemedSnackbar with a SnackbarContentView built from the given parameters and returns it.
     *
     * @param view The view (Activity/Fragment/View) that acts as parent layout.
     * @param title The title of the custom snackbar.
     * @param subtitle The subtitle of the custom snackbar.
     * @param hasTitle Flag to indicate whether to display title view or not.
     * @param withClose Flag to indicate whether display close button or not,
     * if positive, enables close action and sets the duration to 6000 ms.
     * @param message The message of the custom snackbar.
     * @param onClick The lambda statement with custom snackbar click listener implementation.
     * @param gravity The gravity of the location the snackbar is going to be shown.
     * @return The newly created ThemedSnackbar, or null when no suitable parent is found.
     */
    fun show (
        view: View,
        title: String = StringTable.decodeString(21386),
        subtitle: String = StringTable.decodeString(21386),
        hasTitle: Boolean = true,
        withClose: Boolean = false,
        message: String = StringTable.decodeString(21386),
        onClick: (() -> Unit)? = null,
        gravity: Int? = null
    ): ThemedSnackbar? {
        // Returns null without inflating anything when no suitable parent is found.
        view.findSuitableParent()?.let { parent ->

            val snackbarContentView = LayoutInflater.from(view.context)
                .inflate(LayoutIds4.snackbarContent, parent, false) as SnackbarContentView

            // Without a title the layout is reset instead; subtitle and message are set either
            // way.
            if (hasTitle) snackbarContentView.setTitle(title) else snackbarContentView.resetLayout()

            snackbarContentView.setSubtitle(subtitle)
            snackbarContentView.setMessage(message)

            // Created before the click listener is attached, because the listener must dismiss
            // this instance.
            val uiSnackbar = createSnackbar(parent, snackbarContentView, withClose, gravity)
            // A click runs onClick when present, then always dismisses.
            snackbarContentView.setOnClickListener { onClick.invokeAndDismiss(uiSnackbar) }
            return uiSnackbar
        } ?: return null
    }

    /**
     * Generates snackbar instance with custom view.
     *
     * @param rootView The view (Activity/Fragment/View) that acts as parent layout.
     * @param snackView The view with the custom snackbar content.
     * @param withClose Flag to indicate whether display close button or not,
     * if positive, enables close action and sets the duration to 6000 ms.
     * @param gravity The gravity of the location the snackbar is going to be shown.
     * @return The newly created instance of type ThemedSnackbar.
     */
    private fun createSnackbar(
        rootView: ViewGroup,
        snackView: SnackbarContentView,
        withClose: Boolean,
        gravity: Int?
    ): ThemedSnackbar {
        val snackbar = ThemedSnackbar(rootView, snackView)
        // Starts from a copy of the current layout params so only gravity is changed.
        val params = FrameLayout.LayoutParams(snackbar.view.layoutParams)
        if (withClose) {
            snackView.setCloseAction(snackbar)
            // Duration is set only when closable; otherwise ThemedSnackbar keeps its own default.
            snackbar.setDuration(6000)
        }
        // A null gravity places the snackbar at the top.
        params.gravity = gravity ?: Gravity.TOP
        snackbar.view.layoutParams = params
        snackbar.setAnimationMode(1)
        return snackbar
    }

    /**
     * This extension function invokes the modified click listener and dismiss
     * the snackbar right after the click was dispatched.
     *
     * @param snackbar The custom ThemedSnackbar instance.
     */
    private fun (() -> Unit)?.invokeAndDismiss(snackbar: ThemedSnackbar) {
        // Dismiss still follows when no listener was given.
        this?.invoke()
        snackbar.dismiss()
    }
}
