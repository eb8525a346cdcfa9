package app.ui

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers the repositories run their blocking calls on by default. */
object CoroutinesDispatcherProvider {
    val IO: CoroutineDispatcher = Dispatchers.IO
}
