/*
 * Wraps a SnackbarContentView in a Material transient bar with a transparent, unpadded background,
 * so the content view draws its own look. The companion builds bars through the top-level
 * SnackbarFactory2 and can pad them clear of the system bars.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback

/**
 * contentView must be both a View and a ContentViewCallback, or the casts throw
 * ClassCastException.
 */
public class ThemedSnackbar(
    parent: ViewGroup,
    contentView: SnackbarContentView
) : BaseTransientBottomBar<ThemedSnackbar>(parent, contentView as View, contentView as com.google.android.material.snackbar.ContentViewCallback) {
    /**
     * Shares its name with the top-level factory, so show must use the full name. Title, subtitle
     * and message share one StringTable default. Safe-area padding applies only while the view is
     * attached, because getRootWindowInsets returns null otherwise.
     */
    companion object SnackbarFactory2 {
        init {
            StringTable.prepare(ThemedSnackbar::class.java, 521)
        }

        /** Callers name the factory through this class: it hands on to the top-level SnackbarFactory2. */
        fun show(
            view: View,
            title: String = StringTable.decodeString(21386),
            subtitle: String = StringTable.decodeString(21386),
            hasTitle: Boolean = true,
            withClose: Boolean = false,
            message: String = StringTable.decodeString(21386),
            onClick: (() -> Unit)? = null,
            gravity: Int? = null,
            useSafeArea: Boolean = false
        ): ThemedSnackbar? =
            app.ui.SnackbarFactory2.show(view, title, subtitle, hasTitle, withClose, message, onClick, gravity)?.apply {
                // Keeps the bar clear of the status and navigation bars.
                if (useSafeArea) ViewCompat.getRootWindowInsets(view)?.getInsets(WindowInsetsCompat.Type.systemBars())
                    ?.let { getView().setPadding(0, it.top, 0, it.bottom) }
            }
    }
    /**
     * Runs after the superclass has set up its view. Padding set later by show with useSafeArea
     * replaces the zero padding set here.
     */
    init {
        getView().apply {
            setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))
            setPadding(0, 0, 0, 0)
        }
    }
}
