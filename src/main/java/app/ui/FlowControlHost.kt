package app.ui

/** Something that hands out the flow it controls. */
interface FlowControlHost {
    fun control(): Any
}
