/*
 * Top-level builders that turn blocks, functions, collections, arrays and ranges into Flow by
 * wrapping each input in its own Flow class; none of these functions runs the block or reads the
 * input itself. The file-wide suppression covers the unchecked casts to Flow<T> applied to several
 * wrappers.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun <T> flow(block: suspend FlowCollector<T>.() -> Unit): Flow<T> =
    BlockFlow(block)

/**
 * Every call returns the same EmptyCollector object, whatever T is.
 */
fun <T> emptyFlow(): Flow<T> =
    EmptyCollector

fun <T> channelFlow(block: suspend ProducerScope<T>.() -> Unit): Flow<T> =
    ChannelBlockFlow(block)

fun <T> callbackFlow(block: suspend ProducerScope<T>.() -> Unit): Flow<T> =
    CallbackBlockFlow(block)

fun <T> (() -> T).asFlow(): Flow<T> =
    FunctionFlow(this) as Flow<T>

fun <T> asFlow(function: suspend () -> T): Flow<T> =
    SuspendFunctionFlow(function)

fun <T> Iterable<T>.asFlow(): Flow<T> =
    IterableFlow(this) as Flow<T>

fun <T> Iterator<T>.asFlow(): Flow<T> =
    IteratorFlow(this) as Flow<T>

fun <T> Sequence<T>.asFlow(): Flow<T> =
    SequenceFlow(this)

fun <T> flowOf(vararg os: T): Flow<T> =
    VarargFlow(os)

fun <T> asFlow(os: Array<T>): Flow<T> =
    ArrayFlow(os) as Flow<T>

/**
 * With exactly one argument, Kotlin picks this overload over the vararg flowOf.
 */
fun <T> flowOf(o: T): Flow<T> =
    SingleValueFlow(o) as Flow<T>

fun IntArray.asFlow(): Flow<Int> =
    IntArrayFlow(this)

fun LongArray.asFlow(): Flow<Long> =
    LongArrayFlow(this)

fun IntRange.asFlow(): Flow<Int> =
    IntRangeFlow(this)

fun LongRange.asFlow(): Flow<Long> =
    LongRangeFlow(this)
