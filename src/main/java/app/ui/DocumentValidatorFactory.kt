package app.ui

import app.ui.aoY
import app.ui.ape

/**
 * Creates the [DocumentValidator] bean.
 */
internal object DocumentValidatorFactory : (ape, aoY) -> DocumentValidator {
    /**
     * Returns the DocumentValidator object rather than constructing a new object, and takes nothing
     * from scope.
     */
    override fun invoke(scope: ape, parameters: aoY): DocumentValidator =
        DocumentValidator
}
