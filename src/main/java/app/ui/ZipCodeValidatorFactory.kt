/*
 * Koin definition returning a new AddressCompletenessChecker, typed as ZipCodeValidator, on each
 * call.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates the [ZipCodeValidator] bean.
 */
internal object ZipCodeValidatorFactory : (Scope, ParametersHolder) -> ZipCodeValidator {
    /**
     * No scope lookups.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ZipCodeValidator =
        AddressCompletenessChecker()
}
