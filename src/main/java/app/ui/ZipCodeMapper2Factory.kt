package app.ui

import app.ui.aoY
import app.ui.ape

/**
 * Creates the [ZipCodeMapper2] bean.
 */
internal object ZipCodeMapper2Factory : (ape, aoY) -> ZipCodeMapper2 {
    /**
     * There are no dependencies; each call yields a new ZipCodeMapper as a ZipCodeMapper2.
     */
    override fun invoke(scope: ape, parameters: aoY): ZipCodeMapper2 =
        ZipCodeMapper()
}
