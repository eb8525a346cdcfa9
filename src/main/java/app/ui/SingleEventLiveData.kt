package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData class that represents a single event.
 *
 * This class extends MutableLiveData and allows posting values that are
 * consumed only once. Once the value is consumed, it is marked as "handled"
 * and subsequent observations will not receive it.
 *
 * @param T The type of the value that will be posted and observed.
 */
class SingleEventLiveData<T> : MutableLiveData<T>() {

    /**
     * Observes the LiveData within the given lifecycle owner.
     *
     * @param owner The lifecycle owner (e.g., Activity or Fragment).
     * @param observer The observer to be notified of new data.
     */
    override fun observe(
        owner: LifecycleOwner,
        observer: Observer<in (T)>
    ) {
        // Wrap the observer to handle single event logic
        super.observe(
            owner,
            ObserverAdapter12(
                callback = { dataSnapshot: T ->
                    // Check if the data has not been handled before
                    if (pending.compareAndSet(
                            true,
                            false
                        )
                    ) {
                        // pending is shared by every observer, so only the first one to run gets
                        // each value; later observers see false and get nothing.
                        observer.onChanged(dataSnapshot)
                    }
                }
            )
        )
    }

    /**
     * Observes the LiveData indefinitely (not bound to a lifecycle).
     *
     * @param observer The observer to be notified of new data.
     */
    override fun observeForever(observer: Observer<in (T)>) {
        // Wrap the observer to handle single event logic
        super.observeForever(ObserverAdapter12(callback = { dataSnapshot: T ->
            // Check if the data has not been handled before
            if (pending.compareAndSet(true, false)) {
                // This shares the same flag, so forever observers compete with lifecycle observers
                // for each value.
                observer.onChanged(dataSnapshot)
            }
        }))
    }

    /**
     * Sets a new value for the LiveData.
     *
     * @param value The value to be posted.
     */
    @Synchronized
    override fun setValue(value: T?) {
        // The flag is set before dispatch, so the wrapped observers treat this value as new.
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Posts a new value for the LiveData from a background thread.
     *
     * @param value The value to be posted.
     */
    @Synchronized
    override fun postValue(value: T?) {
        // Dispatch happens later on the main thread. Several posts before it deliver only the last
        // value, and only once.
        pending.set(true)
        super.postValue(value)
    }

    // AtomicBoolean to track if the value has been handled
    private val pending: AtomicBoolean = AtomicBoolean(false)
}
