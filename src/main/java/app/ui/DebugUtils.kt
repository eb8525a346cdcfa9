/*
 * Supplies debug text helpers: an object's identity hash in hex, its class simple name, and a
 * continuation description that falls back to class name plus hex hash if toString throws.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * debug 工具
 */

val Any.hexAddress: String
    get() = Integer.toHexString(System.identityHashCode(this))

internal fun Continuation<*>.toDebugString(): String = if (this is CoroutineStackFrame) {
    toString()
} else {
    runCatching { "$this@$hexAddress" }
        .getOrElse { "${this::class.java.name}@$hexAddress" }
}

val Any.classSimpleName: String get() = this::class.java.simpleName
