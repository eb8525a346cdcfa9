package app.ui

import app.ui.aoY
import app.ui.ape

/**
 * Creates the checked document validator bean, a [TextValidator].
 */
internal object CheckedDocumentValidatorFactory : (ape, aoY) -> TextValidator {
    /**
     * Wraps the DocumentValidator taken from scope; the cast throws for a value of any other type.
     */
    override fun invoke(scope: ape, parameters: aoY): TextValidator =
        LengthCheckedValidator(
            validator = scope.get(DocumentValidator::class, null, null) as DocumentValidator,
        )
}
