package app.ui

import kotlin.coroutines.CoroutineContext

/**
 * Context element that installs its state into the current thread when a coroutine
 * resumes and puts the previous state back when it suspends.
 */
public interface ThreadContextElement<S> : CoroutineContext.Element {
    /**
     * Installs this element's state into the current thread and returns the previous state.
     */
    public fun updateThreadContext(context: CoroutineContext): S

    /**
     * Puts back the state that [updateThreadContext] returned.
     */
    public fun restoreThreadContext(context: CoroutineContext, oldState: S)
}
