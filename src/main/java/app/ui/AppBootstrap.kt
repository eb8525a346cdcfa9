package app.ui

object AppBootstrap {
    fun createDefaultClient(): Result3 {
        // Always returns SuccessResult.create(), so there is no failure path here.
        return SuccessResult.create()
    }
}
