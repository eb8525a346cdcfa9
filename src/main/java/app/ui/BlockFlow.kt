package app.ui

class BlockFlow<T>(private val block: suspend ValueCollector<T>.() -> Unit) : BaseFlow<T>() {
	/**
	 * Runs the stored block with the collector as receiver on each collection.
	 */
	override suspend fun collectSafely(collector: ValueCollector<T>) {
		collector.block()
	}
}
