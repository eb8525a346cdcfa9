package app.ui

class IdFactory private constructor() {
    /**
     * Each call builds a new KoinAppBuilder; nothing is cached.
     */
    fun create() = KoinAppBuilder()
}
