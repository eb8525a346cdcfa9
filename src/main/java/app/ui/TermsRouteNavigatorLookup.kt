package app.ui

import android.content.ComponentCallbacks

class TermsRouteNavigatorLookup(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Named?,
    private val parameters: (() -> Any)?,
) : () -> Navigator2 {
    /**
     * The navigator is resolved on every call and is not cached here.
     */
    override fun invoke(): Navigator2 =
        componentCallbacks.resolve().get(Navigator2::class, qualifier, parameters)
}
