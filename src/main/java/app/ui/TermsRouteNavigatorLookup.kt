/*
 * Lazily resolves the app navigator from the dependency container reached through the component
 * callbacks, passing the optional qualifier and parameters on each call.
 */
package app.ui

import android.content.ComponentCallbacks
import org.koin.core.parameter.ParametersHolder

class TermsRouteNavigatorLookup(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Named?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> AppNavigator {
    override fun invoke(): AppNavigator =
        getKoin(componentCallbacks).get(AppNavigator::class, qualifier, parameters)
}
