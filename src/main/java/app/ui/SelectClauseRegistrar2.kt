/*
 * Forwards each select-clause registration, with its value and optional handler, unchanged to the
 * wrapped BufferState's registerSelectSend.
 */
package app.ui

internal class SelectClauseRegistrar2(
    private val bufferState: BufferState
) : SelectRegistry {
    override fun registerSelectClause2(instance: SelectInstance<*>, value: Any?, fn: (suspend (receiver: Any?, param: Any?) -> Any)?) {
        bufferState.registerSelectSend(instance, value, fn)
    }
}
