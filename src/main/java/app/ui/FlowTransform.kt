package app.ui

public class FlowTransform<T>(
    private val unsafeFlow: ValueCollector<Any?>,
    private val action: suspend (Any?) -> Unit
) : ValueCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Runs the action first; if it throws, the value is not forwarded.
        action(value)
        unsafeFlow.emit(value)
    }
}
