package app.ui

object DefaultDelays {
    /**
     * Keep this above defaultDelay: initializers run in order, and reading it earlier would see
     * false.
     */
    private val defaultMainDelayOptIn = systemProp("kotlinx.coroutines.main.delay", false)
    val defaultDelay: DelaySupport = initializeDefaultDelay()

    // The main dispatcher is used only when opted in and when it can itself schedule delays.
    private fun initializeDefaultDelay(): DelaySupport {
        if (!defaultMainDelayOptIn) return DefaultDelayExecutor
        val main = CoroutineDispatchers.Main
        return if (MainDispatcherState.isMissing(main) || main !is DelaySupport) DefaultDelayExecutor else main
    }
}
