/*
 * Inflates the loading overlay layout into a FrameLayout, so it can serve as an AndroidView
 * factory.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

internal object LoadingOverlayFactory : Function1<Context, FrameLayout> {
    override fun invoke(context: Context): FrameLayout {
        // The layout's root must be a FrameLayout, or the cast throws.
        return LayoutInflater.from(context).inflate(
            LayoutIds.loadingOverlay,
            null,
            true,
        ) as FrameLayout
    }
}
