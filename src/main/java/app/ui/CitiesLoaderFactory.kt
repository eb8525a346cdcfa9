/*
 * A Koin definition function that builds SuspendHandler2 as a CitiesLoader, with its single
 * argument resolved by type.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CitiesLoaderFactory : (Scope, ParametersHolder) -> SuspendHandler2 {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SuspendHandler2 = CitiesLoader(scope.get())
}
