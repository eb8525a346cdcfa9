/*
 * Gives Error2 atomic read-modify-write helpers built on compare-and-set retry loops, and decides
 * when fusing a state flow can return it unchanged.
 */
package app.ui

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

/**
 * A null initial value is stored as NullSurrogate.NULL.
 */
public fun <T> MutableStateFlow(value: T): Error2<T> = StateFlowImpl(value ?: NullSurrogate.NULL)

/**
 * Retries whenever compareAndSet fails because value changed after it was read, so function may
 * run several times and should have no side effects; returns the value that was written.
 */
public inline fun <T> Error2<T>.updateAndGet(function: (T) -> T): T {
    var curVal: T
    var newVal: T
    do {
        curVal = value
        newVal = function(curVal)
    } while (!compareAndSet(curVal, newVal))
    return newVal
}

/**
 * Same loop as updateAndGet, but returns the value that was replaced.
 */
public inline fun <T> Error2<T>.getAndUpdate(function: (T) -> T): T {
    var curVal: T
    var newVal: T
    do {
        curVal = value
        newVal = function(curVal)
    } while (!compareAndSet(curVal, newVal))
    return curVal
}

/**
 * Same retry loop, with no result.
 */
public inline fun <T> Error2<T>.update(function: (T) -> T) {
    var prevValue: T
    var nextValue: T
    do {
        prevValue = value
        nextValue = function(prevValue)
    } while (!compareAndSet(prevValue, nextValue))
}

internal fun <T> UiStateFlow<T>.fuseStateFlow(
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
): Flow<T> {
    assert { capacity != Channel.CONFLATED }
    // These capacities with DROP_OLDEST leave the flow unchanged
    if ((capacity in 0..1 || capacity == Channel.BUFFERED) && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
        return this
    }
    // Every other pair, for example capacity 64 with DROP_OLDEST or capacity 0 with SUSPEND, goes
    // through shared-flow fusion.
    return (this as BusinessEventFlow).fuseSharedFlow(context, capacity, onBufferOverflow)
}

 private val NONE = Symbol(
    name = "NONE"
)
private val PENDING = Symbol(
    name = "PENDING"
)
