@file:JvmName("Values")

package app.ui

/**
 * Returns default alone when value is SentinelCast.NO_VALUE; otherwise combines value with
 * default.
 */
fun <T> mapOrDefault(fn: Semigroup<T>, value: Any?, default: T): T {
    return if (value != SentinelCast.NO_VALUE) fn.combine(value as T, default) else default
}

fun <A> identity(value: A): A {
    return value
}
