/*
 * Flow whose collection runs the given block with the collector as its receiver.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class BlockFlow<T>(private val block: suspend FlowCollector<T>.() -> Unit) : BaseFlow<T>() {
	override suspend fun collectSafely(collector: FlowCollector<T>) {
		collector.block()
	}
}
