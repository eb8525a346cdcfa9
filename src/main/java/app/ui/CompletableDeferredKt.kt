/*
 * Creates CompletableValue instances backed by DeferredJob and settles them from a Result.
 */
package app.ui

import kotlin.Result

/**
 * 完成结果
 *
 */
fun <T : Any> CompletableValue<T>.completeWith(result: Result<T>): Boolean {
    // Success calls complete with the value; failure passes the throwable to
    // completeExceptionally.
    return result.fold(onSuccess = ::complete) {
        completeExceptionally(it)
    }
}

/**
 * 挂起的作业（协程）
 *
 */
fun <T : Any> CompletableDeferred(parent: CoroutineJob? = null): CompletableValue<T> {
    return DeferredJob(parent)
}

/**
 * 作业（协程）
 *
 */
fun <T : Any> CompletableDeferred(value: T): CompletableValue<T> {
    return DeferredJob<T>(null).apply { complete(value) }
}
