/*
 * Wraps a given coroutine context as a CoroutineContextHolder, exposes it unchanged and prints it
 * in toString.
 */
package app.ui

import kotlin.coroutines.CoroutineContext

class ContextScope(context: CoroutineContext) : CoroutineContextHolder {
    override val coroutineContext: CoroutineContext = context

    override fun toString(): String {
        return "CoroutineScope(coroutineContext=$coroutineContext)"
    }
}
