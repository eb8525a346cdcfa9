package app.ui

import app.ui.aoY
import app.ui.ape

/**
 * Creates the [ZipCodeValidator] bean.
 */
internal object ZipCodeValidatorFactory : (ape, aoY) -> ZipCodeValidator {
    /**
     * There are no dependencies; each call returns a new AddressCompletenessChecker typed as
     * ZipCodeValidator.
     */
    override fun invoke(scope: ape, parameters: aoY): ZipCodeValidator =
        AddressCompletenessChecker()
}
