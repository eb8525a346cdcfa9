package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates the [DocumentValidator] bean.
 */
internal object DocumentValidatorFactory : (Scope, ParametersHolder) -> DocumentValidator {
    /**
     * Returns the DocumentValidator object rather than constructing a new object, and takes nothing
     * from scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DocumentValidator =
        DocumentValidator
}
