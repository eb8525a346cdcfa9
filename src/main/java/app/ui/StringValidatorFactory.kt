package app.ui

import app.ui.aoY
import app.ui.ape

/**
 * Creates the [StringValidator] bean.
 */
internal object StringValidatorFactory : (ape, aoY) -> StringValidator {
    /**
     * There are no dependencies; each call returns a new BirthDateValidator typed as
     * StringValidator.
     */
    override fun invoke(scope: ape, parameters: aoY): StringValidator =
        BirthDateValidator()
}
