/*
 * Koin definition returning a fresh StatusFilter, typed as IndexPredicate, for each call.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates the [IndexPredicate] bean.
 */
internal object IndexPredicateFactory : (Scope, ParametersHolder) -> IndexPredicate {
    /**
     * No scope lookups.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): IndexPredicate =
        StatusFilter()
}
