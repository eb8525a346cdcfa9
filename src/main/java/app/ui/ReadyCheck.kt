package app.ui

//region File: ReadyCheck.kt
interface ReadyCheck {
    /**
     * Reports whether the implementing object is ready.
     */
    fun isReady(): Boolean
}
//endregion
