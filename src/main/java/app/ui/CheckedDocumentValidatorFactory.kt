/*
 * Koin definition that builds a LengthCheckedValidator around the scope's DocumentValidator and
 * returns it as a TextValidator.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates the checked document validator bean, a [TextValidator].
 */
internal object CheckedDocumentValidatorFactory : (Scope, ParametersHolder) -> TextValidator {
    /**
     * Parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): TextValidator =
        LengthCheckedValidator(
            validator = scope.get(DocumentValidator::class, null, null) as DocumentValidator,
        )
}
