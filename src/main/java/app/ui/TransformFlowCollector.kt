/*
 * Pairs each upstream value with the next element received from a second channel, runs transform
 * on the pair and emits the result downstream within scopeContext. Each emit consumes exactly one
 * channel element.
 */
package app.ui

import kotlin.coroutines.CoroutineContext
import app.ui.AbortFlowException
import kotlinx.coroutines.flow.FlowCollector

class TransformFlowCollector<T>(
			private val scopeContext: CoroutineContext,
			private val cnt: Any,
			private val second: Cancellable<Any?>,
			private val channelFlow: FlowCollector<T>,
			private val transform: suspend (Any?, Any?) -> Any?
		) : FlowCollector<T> {

			override suspend fun emit(value: T) {
				withContextUndispatched(scopeContext, Unit, cnt) {
					val r = second.receiveCatching().getOrElse {
						// A normal close has no cause, so the flow ends with AbortFlowException,
						// while a failure cause is rethrown.
						throw it ?: AbortFlowException(channelFlow)
					}
					// NULL stands for a null value sent through the channel
					val paramValue = if(r == NULL) null else r
					channelFlow.emit(transform(value, paramValue) as T)
				}
			}
		}
