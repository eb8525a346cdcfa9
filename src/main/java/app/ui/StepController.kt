package app.ui

/**
 * Two operations: reset held state, or request a stream of state shaped by two flags.
 */
interface StepController {

    fun clearState()

    fun requestState(
        clearLoading: Boolean,
        forceRefresh: Boolean
    ): Flow2<BaseHolder2>
}
