package app.ui

internal object CallDefaults {
    /**
     * Java sees a static method, but the default flag is not applied there.
     */
    @JvmStatic
    suspend fun callWithDefaults(emitter: SuspendEmitter, listener: UserInfoListener, flag: Boolean = false): Any? {
        return emitter.emit(listener, flag)
    }
}
