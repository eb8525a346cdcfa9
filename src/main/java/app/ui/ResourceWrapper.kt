/*
 * Adapts a Resource2 to ActionListener4 by forwarding onAction; initializing the class runs
 * StringTable.decodeString once through the companion.
 */
package app.ui

class ResourceWrapper(private val delegate: Resource2) : ActionListener4 {
    override fun onAction() = delegate.onAction()
    companion object {
        init {
            StringTable.decodeString(ResourceWrapper::class.java, 1610)
        }

        const val VERSION = 0
    }
}
