package app.ui

import arrow.continuations.generic.ShortCircuit
import java.util.concurrent.atomic.AtomicReference
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

/**
 * A minimal coroutine with typed short-circuit semantics.
 *
 * When the `DSL` encounters a short-circuit it wraps the raised value in a `ShortCircuit` exception
 * tagged with this coroutine's token, which then completes the coroutine with that value.
 */
internal open class SelectCoroutine<R>(
  private val parent: Continuation<R>,
  val block: suspend ResultSource4<R>.() -> R
) : Continuation<R>, ResultSource4<R> {

  private val undecided: Any = Any()
  private val suspended: Any = Any()

  /**
   * undecided means nothing yet, suspended means awaitResult has suspended, and any other value is
   * the finished result.
   */
  private val state: AtomicReference<Any?> = AtomicReference(undecided)
  /**
   * A fresh token per coroutine, so only ShortCircuits raised by this instance get unwrapped.
   */
  private val token: HashCodeDisplay = HashCodeDisplay()

  override val context: CoroutineContext = parent.context

  @Suppress("UNCHECKED_CAST")
  override fun resumeWith(result: Result<R>) {
    while (true) { // lock-free loop on state
      when (state.get()) {
        undecided -> {
          val resolved: Any? =
            result.fold(
              onSuccess = { it },
              onFailure = { failure ->
                val shortCircuited = failure.shortCircuitOrNull()
                shortCircuited
              }
            )
          if (resolved == NoValue) {
            // Errors that are not this coroutine's short-circuit go to the parent `Continuation`
            parent.resumeWithException(result.exceptionOrNull()!!)
            return
          }
          // On CAS failure awaitResult has just stored the suspended marker; the next pass resumes
          // the parent instead.
          if (state.compareAndSet(undecided, resolved)) {
            return // done and complete
          }
        }
        else -> {
          // State already set: complete the parent `Continuation` directly
          parent.resumeWith(
            result.fold(
              onSuccess = { Result.success(it) },
              onFailure = { failure ->
                val shortCircuited = failure.shortCircuitOrNull()
                if (shortCircuited == NoValue) Result.failure(failure)
                else Result.success(shortCircuited as R)
              }
            )
          )
          return
        }
      }
    }
  }

  @PublishedApi
  @Suppress("UNCHECKED_CAST")
  internal fun awaitResult(): Any? {
    loop@while (true) { // lock-free loop on state
      val curState = state.get() // prefetch
      when {
        // No result yet: mark as suspended so resumeWith later completes the parent directly.
        curState === undecided -> {
          val update: Any? = suspended
          if (state.compareAndSet(curState, update))
            return COROUTINE_SUSPENDED // wait for completion
          // Lost the race to resumeWith; re-read so its stored result is returned.
          continue@loop
        }
        else -> return curState
      }
    }
  }

  @PublishedApi
  internal fun runBlock(): Any? =
    try {
      // A block that finishes without suspending returns its value here; otherwise awaitResult
      // decides who completes.
      block.startCoroutineUninterceptedOrReturn(receiver = this, completion = this).let {
        if (it == COROUTINE_SUSPENDED)
          awaitResult()
        else
          it
      }
    } catch (e: Throwable) {
      // A short-circuit thrown before the first suspension yields its value; other throwables
      // propagate unchanged.
      val shortCircuited = e.shortCircuitOrNull()
      if (shortCircuited != NoValue) shortCircuited
      else throw e
    }

  /**
   * Never returns; the token ties the raised value to this coroutine.
   */
  override suspend fun <A> handle(o: R): A =
    throw ShortCircuit(token, o)

  /**
   * Follows the cause chain, so a ShortCircuit wrapped by another exception is still found.
   */
  private fun Throwable.shortCircuit(): ShortCircuit? =
    when (this) {
      is ShortCircuit -> this
      else -> cause?.shortCircuit()
    }

  /**
   * NoValue means no matching ShortCircuit, kept apart from a raised null.
   */
  private fun Throwable.shortCircuitOrNull(): Any? =
    when (val exception = shortCircuit()) {
      null -> NoValue
      else ->
        if (exception.token === token)
          exception.raiseValue
        else
          NoValue
    }
}
