package app.ui

/** A [ValueStream] whose value can be set. */
interface MutableValueStream<T> : ValueStream<T> {
    override var value: T
}
