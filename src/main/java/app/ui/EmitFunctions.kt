package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

// The suspend emit reference, seen as a plain function taking the continuation explicitly.
@JvmField
val emitFun = FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>
