/*
 * Compare-and-set retry loops on AtomicReference: each update helper recomputes from a fresh read
 * until compareAndSet succeeds, so its function can run more than once per call.
 */
package app.ui

import java.util.concurrent.atomic.AtomicReference

/**
 * Spins forever, calling function on the current value; it can only exit by throwing.
 */
inline fun <V> AtomicReference<V>.observe(function: (V) -> Unit): Nothing {
    while (true) {
        function(get())
    }
}

inline fun <V> AtomicReference<V>.update(function: (V) -> V) {
    while (true) {
        val oldValue = get()
        val newValue = function(oldValue)
        if (compareAndSet(oldValue, newValue)) {
            return
        }
    }
}

inline fun <V> AtomicReference<V>.getAndUpdate(function: (V) -> V): V {
    while (true) {
        val oldValue = get()
        val newValue = function(oldValue)
        if (compareAndSet(oldValue, newValue)) {
            return oldValue
        }
    }
}

inline fun <V> AtomicReference<V>.updateAndGet(function: (V) -> V): V {
    while (true) {
        val oldValue = get()
        val newValue = function(oldValue)
        if (compareAndSet(oldValue, newValue)) {
            return newValue
        }
    }
}
