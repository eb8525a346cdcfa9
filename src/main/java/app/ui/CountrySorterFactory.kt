/*
 * Koin definition returning a new CountryNameSorter as CountrySorter on every call.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates the [CountrySorter] bean.
 */
internal object CountrySorterFactory : (Scope, ParametersHolder) -> CountrySorter {
    /**
     * Needs nothing from scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CountrySorter =
        CountryNameSorter()
}
