/*
 * Abstract time source whose subclasses supply a nanosecond reading.
 */
package app.ui

abstract class Clock {
    abstract fun nanoTime(): Long
}
