package app.ui

public class FlowTransform<T>(
    private val unsafeFlow: ValueCollector,
    private val action: suspend (Any?) -> Unit
) : ValueCollector {

    override suspend fun emit(value: Any?) {
        // Runs the action first; if it throws, the value is not forwarded.
        action(value)
        unsafeFlow.emit(value)
    }
}
