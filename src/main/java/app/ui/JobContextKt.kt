/*
 * Extensions that let a Deferred take part in coroutine-context operations by casting it to Job
 * and delegating each call. Each cast throws ClassCastException if the receiver is not also a Job.
 */
package app.ui

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

@Deprecated(message = "Since 1.2.0, binary compatibility with versions <= 1.1.x",
    level = DeprecationLevel.HIDDEN)
/**
 * HIDDEN level keeps this out of source resolution, so only already-compiled callers can still
 * link to it.
 */
public fun Deferred<*>.cancel() {
    (this as Job).cancel()
}

public fun <R> Deferred<*>.fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
    return (this as Job).fold(initial, operation)
}

public fun <E : CoroutineContext.Element> Deferred<*>.get(key: CoroutineContext.Key<E>): E? {
    return (this as Job).get(key)
}

public fun Deferred<*>.minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
    return (this as Job).minusKey(key)
}

public operator fun Deferred<*>.plus(context: CoroutineContext): CoroutineContext {
    return (this as Job).plus(context)
}

@Deprecated(level = DeprecationLevel.ERROR, message = "Operator '+' on two Job objects is meaningless. " +
        "Job is a coroutine context element and `+` is a set-sum operator for coroutine contexts. " +
        "The job to the right of `+` just replaces the job the left of `+`.")
/**
 * ERROR level rejects new call sites at compile time, and this suppression lets the body itself
 * compile.
 */
@Suppress("DEPRECATION_ERROR")
public operator fun Deferred<*>.plus(job: Job): Job {
    return (this as Job).plus(job)
}
