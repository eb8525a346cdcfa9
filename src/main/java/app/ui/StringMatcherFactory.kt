/*
 * Koin definition returning a new AgeDateChecker, typed as StringMatcher, on each call.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates the [StringMatcher] bean.
 */
internal object StringMatcherFactory : (Scope, ParametersHolder) -> StringMatcher {
    /**
     * No scope lookups.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): StringMatcher =
        AgeDateChecker()
}
