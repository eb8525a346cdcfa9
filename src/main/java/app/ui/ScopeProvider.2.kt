package app.ui

import arrow.core.Either
import arrow.core.right

class ScopeProvider private constructor() {

    /**
     * A getter, so Unit.right() is called again on every read.
     */
    val scope: Either<*, *>
        get() = Unit.right()

    companion object {
        @JvmStatic
        fun initialize() {}
    }
}
