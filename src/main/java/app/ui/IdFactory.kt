package app.ui

class IdFactory private constructor() {
    /**
     * Each call builds a new KoinApplication; nothing is cached.
     */
    fun create() = org.koin.core.KoinApplication.init()
}
