package app.ui

import app.ui.aoY
import app.ui.ape

/**
 * Creates the [IndexPredicate] bean.
 */
internal object IndexPredicateFactory : (ape, aoY) -> IndexPredicate {
    /**
     * There are no dependencies; each call returns a new StatusFilter typed as IndexPredicate.
     */
    override fun invoke(scope: ape, parameters: aoY): IndexPredicate =
        StatusFilter()
}
