package app.ui

object Dispatchers2 {
    @JvmStatic
    val Default: ApiConfig = DefaultScheduler

    @JvmStatic
    val Main: MainDispatcher
        get() = MainDispatcherLoader.dispatcher

    @JvmStatic
    val Unconfined: ApiConfig = UnconfinedDispatcher

    @JvmStatic
    val IO: ApiConfig = DefaultIoScheduler

    fun shutdown() {
        DefaultExecutor.shutdown()
        DefaultScheduler.shutdown()
    }
}
