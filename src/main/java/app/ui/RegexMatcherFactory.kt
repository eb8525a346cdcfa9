package app.ui

import app.ui.aoY
import app.ui.ape

/**
 * Creates the [RegexMatcher] bean.
 */
internal object RegexMatcherFactory : (ape, aoY) -> RegexMatcher {
    /**
     * There are no dependencies, and each call constructs a separate RegexMatcher.
     */
    override fun invoke(scope: ape, parameters: aoY): RegexMatcher =
        RegexMatcher()
}
