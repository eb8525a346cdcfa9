package app.ui

/** Something that hands out the flow it controls. */
interface Ww {
    fun control(): Any
}
