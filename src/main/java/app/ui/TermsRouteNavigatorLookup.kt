package app.ui

import android.content.ComponentCallbacks
import org.koin.core.parameter.ParametersHolder

class TermsRouteNavigatorLookup(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Named?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Navigator2 {
    /**
     * The navigator is resolved on every call and is not cached here.
     */
    override fun invoke(): Navigator2 =
        getKoin(componentCallbacks).get(Navigator2::class, qualifier, parameters)
}
