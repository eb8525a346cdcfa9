/*
 * A completable deferred value built on EventHost. complete stores the value, and
 * completeExceptionally stores a HandledFailure, both through makeCompleting; completed, await and
 * onAwait read the stored result through the internal accessors and cast it to T.
 */
package app.ui

internal class DeferredJob<T>(parent: CoroutineJob?) : EventHost(true), CompletableValue<T>,
  SelectClauseRegistrar<T> {

  init {
    initParentJob(parent)
  }

  override val completed: T
    @Suppress("UNCHECKED_CAST")
    get() = getCompletedInternal() as T

  @Suppress("UNCHECKED_CAST")
  override suspend fun await(): T = awaitInternal() as T

  override val onAwait: SelectClauseRegistrar<T>
    get() = this

  override fun <R> registerSelectClause1(select: SelectInstance<R>, block: suspend (T) -> R) =
    registerSelectClause1Internal(select, block)

  override fun complete(value: T): Boolean = makeCompleting(value)
  /**
   * The failure is wrapped so that it is stored as a failure rather than as a value.
   */
  override fun completeExceptionally(exception: Throwable): Boolean =
    makeCompleting(HandledFailure(exception))

  override val onCancelComplete: Boolean
    get() = true
}
