package app.ui

import app.ui.aoY
import app.ui.ape

/**
 * Creates the [ZipCodeMapping] bean.
 */
internal object ZipCodeMapperFactory : (ape, aoY) -> ZipCodeMapping {
    /**
     * There are no dependencies; each call yields a new ZipCodeMapper as a ZipCodeMapping.
     */
    override fun invoke(scope: ape, parameters: aoY): ZipCodeMapping =
        ZipCodeMapper()
}
