package app.ui

import kotlin.coroutines.CoroutineContext

/**
 * Holds one fixed context; toString shows it in CoroutineScope form.
 */
class ContextScope(context: CoroutineContext) : CoroutineContextHolder {
    private  val coroutineContext: CoroutineContext = context
    override fun getCoroutineContext(): CoroutineContext {
        return coroutineContext
    }

    override fun toString(): String {
        return "CoroutineScope(coroutineContext=${getCoroutineContext()})"
    }
}
