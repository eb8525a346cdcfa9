package app.ui

class TransformFlow<T>(
    private val flow: ValueCollector<Any?>,
    private val transform: suspend (Any?) -> Any?
) : ValueCollector<Any?> {

    /**
     * The transform is awaited before the wrapped collector receives the value.
     */
    override suspend fun emit(value: Any?) {
        val transformed = transform(value)
        flow.emit(transformed)
    }
}
