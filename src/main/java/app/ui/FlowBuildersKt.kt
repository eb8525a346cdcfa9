@file:Suppress("UNCHECKED_CAST")

package app.ui

fun <T> flow(block: suspend ValueFlowCollector<T>.() -> Unit): ValueFlow<T> =
    BlockFlow(block)

/**
 * One shared instance serves every element type, so no allocation per call.
 */
fun <T> emptyFlow(): ValueFlow<T> =
    EmptyCollector

fun <T> channelFlow(block: suspend ChannelSendScope<T>.() -> Unit): ValueFlow<T> =
    ChannelBlockFlow(block)

fun <T> callbackFlow(block: suspend ChannelSendScope<T>.() -> Unit): ValueFlow<T> =
    CallbackBlockFlow(block)

fun <T> (() -> T).asFlow(): ValueFlow<T> =
    FunctionFlow(this) as ValueFlow<T>

/**
 * Top-level counterpart of the lambda extension, taking a suspend function.
 */
fun <T> asFlow(function: suspend () -> T): ValueFlow<T> =
    SuspendFunctionFlow(function)

fun <T> Iterable<T>.asFlow(): ValueFlow<T> =
    IterableFlow(this) as ValueFlow<T>

fun <T> Iterator<T>.asFlow(): ValueFlow<T> =
    IteratorFlow(this) as ValueFlow<T>

fun <T> Sequence<T>.asFlow(): ValueFlow<T> =
    SequenceFlow(this)

/**
 * A single argument resolves to the non-vararg flowOf below instead.
 */
fun <T> flowOf(vararg os: T): ValueFlow<T> =
    VarargFlow(os)

fun <T> asFlow(os: Array<T>): ValueFlow<T> =
    ArrayFlow(os) as ValueFlow<T>

fun <T> flowOf(o: T): ValueFlow<T> =
    SingleValueFlow(o) as ValueFlow<T>

fun IntArray.asFlow(): ValueFlow<Int> =
    IntArrayFlow(this)

fun LongArray.asFlow(): ValueFlow<Long> =
    LongArrayFlow(this)

fun IntRange.asFlow(): ValueFlow<Int> =
    IntRangeFlow(this)

fun LongRange.asFlow(): ValueFlow<Long> =
    LongRangeFlow(this)
