package app.ui

/** A stream that always holds a current value. */
interface ValueStream<out T> {
    val value: T
}
