/*
 * Same as the A factory, but inflates the alternate controls layout.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater

object InflateLayoutBFactory : (Context) -> IncludedControls {
    override fun invoke(ctx: Context): IncludedControls {
        // Fails with a cast exception if the root view is not IncludedControls.
        val view = LayoutInflater.from(ctx).inflate(LayoutIds6.alternateControlsLayout, null, false)
        return view as IncludedControls
    }
}
