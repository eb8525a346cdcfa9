package app.ui

import android.content.ComponentCallbacks

class TermsRouteNavigatorLookup(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Named?,
    private val parameters: (() -> aoY)?,
) : () -> Navigator2 {
    /**
     * The navigator is resolved on every call and is not cached here.
     */
    override fun invoke(): Navigator2 =
        getKoin(componentCallbacks).get(Navigator2::class, qualifier, parameters)
}
