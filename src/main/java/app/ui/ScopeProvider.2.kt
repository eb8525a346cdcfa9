package app.ui

class ScopeProvider private constructor() {

    /**
     * A getter, so Eithers.unit() is called again on every read.
     */
    val scope: Either<*, *>
        get() = Eithers.unit()

    companion object {
        @JvmStatic
        fun initialize() {}
    }
}
