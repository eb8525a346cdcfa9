package app.ui

import app.ui.aoY
import app.ui.ape

/**
 * Creates the [CountrySorter] bean.
 */
internal object CountrySorterFactory : (ape, aoY) -> CountrySorter {
    /**
     * Nothing is taken from scope; every call yields a new CountryNameSorter.
     */
    override fun invoke(scope: ape, parameters: aoY): CountrySorter =
        CountryNameSorter()
}
