package app.ui

/**
 * Readable and writable value holder that also supports atomic compare-and-set.
 */
interface MutableValue<T> : ValueStream<T>, MutableValueStream<T> {
    override var value: T;

    /**
     * Returns true only when the value equalled expect and now holds update.
     */
    fun compareAndSet(expect: T, update: T): Boolean
 }
