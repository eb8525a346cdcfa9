package app.ui

/** Something that hands out the control it runs under. */
interface Emitter {
    fun control(): Any
}
