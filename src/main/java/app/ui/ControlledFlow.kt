package app.ui

/**
 * Returns the wrapped source itself, without copying or adapting it.
 */
class ControlledFlow<A>(private val source: ValueFlow<A>) : FlowControlHost {
    override fun control(): ValueFlow<A> = source
}
