package app.ui

import app.ui.aoY
import app.ui.ape

/**
 * Creates the [CheckedDocumentValidator] bean.
 */
internal object CheckedDocumentValidatorFactory : (ape, aoY) -> CheckedDocumentValidator {
    /**
     * Wraps the DocumentValidator taken from scope; the cast throws for a value of any other type.
     */
    override fun invoke(scope: ape, parameters: aoY): CheckedDocumentValidator =
        LengthCheckedValidator(
            delegate = scope.get(DocumentValidator::class, null, null) as DocumentValidator,
        )
}
