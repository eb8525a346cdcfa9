package app.ui

import app.ui.aoY
import app.ui.ape

/**
 * Creates the [StringMatcher] bean.
 */
internal object StringMatcherFactory : (ape, aoY) -> StringMatcher {
    /**
     * Nothing is taken from scope; each call returns a fresh AgeDateChecker as a StringMatcher.
     */
    override fun invoke(scope: ape, parameters: aoY): StringMatcher =
        AgeDateChecker()
}
