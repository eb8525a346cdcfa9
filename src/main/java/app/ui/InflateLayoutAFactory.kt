/*
 * Inflates the controls layout with no parent and casts its root view to IncludedControls.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater

object InflateLayoutAFactory : (Context) -> IncludedControls {
    override fun invoke(ctx: Context): IncludedControls {
        // A null root with attachToRoot false returns the detached root view; the cast throws if
        // that view is not IncludedControls.
        val view = LayoutInflater.from(ctx).inflate(LayoutIds6.controlsLayout, null, false)
        return view as IncludedControls
    }
}
