/*
 * Creates a new PrefixFilter on every resolution, taking no dependencies from the scope.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PrefixFilterCreator : Function2<Scope, ParametersHolder, PrefixFilter> {
   override fun invoke(scope: Scope, parameters: ParametersHolder): PrefixFilter {
        return PrefixFilter()
   }
}
