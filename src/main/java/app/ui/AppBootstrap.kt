package app.ui

object AppBootstrap {
    /**
     * Run once when the application class loads: builds the default client.
     */
    @JvmStatic
    fun start() {
        createDefaultClient()
    }

    fun createDefaultClient(): CallResult<Nothing, Unit> {
        // Always returns SuccessResult.create(), so there is no failure path here.
        return SuccessResult.create()
    }
}
