/*
 * Resumes a coroutine continuation when a Play services Task completes. On success it passes on
 * the task's result, and on failure a fixed decoded string, so the coroutine is resumed normally
 * either way.
 */
package app.ui

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class TaskCompletionListener<T>(private val continuation: Continuation<String>) :
    OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        if (task.isSuccessful) {
            // The task's result is handed on unchanged, null included.
            @Suppress("UNCHECKED_CAST")
            (continuation as Continuation<T>).resume(task.result)
        } else {
            continuation.resume(StringTable.decodeString(13669))
        }
    }
}
