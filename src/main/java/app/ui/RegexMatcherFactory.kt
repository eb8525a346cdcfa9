/*
 * Koin definition that builds a new RegexMatcher with no dependencies.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates the [RegexMatcher] bean.
 */
internal object RegexMatcherFactory : (Scope, ParametersHolder) -> RegexMatcher {
    /**
     * Concrete and exposed types are the same.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RegexMatcher =
        RegexMatcher()
}
