/*
 * Koin definition returning a new BirthDateValidator, typed as StringValidator, on each call.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates the [StringValidator] bean.
 */
internal object StringValidatorFactory : (Scope, ParametersHolder) -> StringValidator {
    /**
     * Needs nothing from scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): StringValidator =
        BirthDateValidator()
}
