@file:JvmName("Values")

package app.ui

/**
 * Returns default alone when value is [Sentinel]; otherwise combines value with
 * default.
 */
fun <T> mapOrDefault(fn: Semigroup<T>, value: Any?, default: T): T {
    return if (value != Sentinel) fn.combine(value as T, default) else default
}

fun <A> identity(value: A): A {
    return value
}
