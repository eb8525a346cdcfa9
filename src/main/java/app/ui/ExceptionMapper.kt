/*
 * Looks up, per exception class, a function that converts a caught throwable into another.
 */
package app.ui

abstract class ExceptionMapper {
    abstract fun get(key: Class<out Throwable>): (Throwable) -> Throwable
}
