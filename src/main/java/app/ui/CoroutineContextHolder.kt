/*
 * Contract for types that expose a CoroutineContext to callers.
 */
package app.ui

import kotlin.coroutines.CoroutineContext

/** Expoe um [CoroutineContext]. */
interface CoroutineContextHolder {
    val coroutineContext: CoroutineContext
}
