package app.ui

/**
 * The private constructor means no code outside this class creates instances.
 */
sealed class ConstantsBase private constructor() {

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
