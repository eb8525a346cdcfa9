/*
 * Provides launch, async and withContext builders for CoroutineContextHolder receivers, plus an
 * invoke operator that lets a dispatcher be called like withContext. launch and async merge the
 * given context with the holder's, build a lazy or eager coroutine depending on start.isLazy,
 * start it with the block and return it as a Job or Deferred. withContext compares the merged
 * context with the caller's and takes one of three paths: it runs the block in place, or runs it
 * without dispatch while switching thread context, or dispatches it and hands back the result.
 */
package app.ui

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

object CoroutineBuildersKt {

   public fun CoroutineContextHolder.launch(context: CoroutineContext=EmptyCoroutineContext,start: CoroutineStart=CoroutineStart.DEFAULT,block: suspend CoroutineContextHolder.() -> Unit): Job {
  val newContext: CoroutineContext = newCoroutineContext(context)
  // A lazy coroutine receives the block when it is built, so a CoroutineStart.LAZY launch waits
  // until it is started later. An eager one gets the block only through start.
  val coroutine: StartableCoroutine = if (start.isLazy) LazyStartableCoroutine(newContext, block) else StartableCoroutine(newContext, true)
  coroutine.start(start, coroutine, block)
  return coroutine
}

   public fun <T> CoroutineContextHolder.async(context: CoroutineContext=EmptyCoroutineContext,start: CoroutineStart=CoroutineStart.DEFAULT,block: suspend CoroutineContextHolder.() -> T): Deferred<T> {
  val newContext: CoroutineContext = newCoroutineContext(context)
  // Same lazy and eager split as launch, but the coroutine also carries the block's result of type
  // T for the returned Deferred.
  val coroutine: LaunchedCoroutine<T> = if (start.isLazy) LazyLaunchedCoroutine<T>(newContext, block) else LaunchedCoroutine<T>(newContext, true)
  coroutine.start(start, coroutine, block)
  return coroutine
}

   public suspend fun <T> withContext(context: CoroutineContext,block: suspend CoroutineContextHolder.() -> T): T {
  return suspendCoroutineUninterceptedOrReturn { uCont ->
  var oldContext: CoroutineContext = uCont.context
  var newContext: CoroutineContext = oldContext.newCoroutineContext(context)
  ensureActive(newContext)
  // Same context: run the block directly in the caller's frame
  if (newContext === oldContext) {
    var coroutine: ChannelCoroutine<T> = ChannelCoroutine<T>(newContext, uCont)
    // The check is by identity (===), so an equal but separate context object goes on to the
    // checks below.
    return@suspendCoroutineUninterceptedOrReturn startUndispatchedOrReturn(coroutine, coroutine, block)
  }
  // Same dispatcher: no dispatch needed, only the thread context is switched
  if (newContext.get(ContinuationInterceptor) == oldContext.get(ContinuationInterceptor)) {
    var coroutine: UndispatchedCoroutine<T> = UndispatchedCoroutine<T>(newContext, uCont)
    var result: Any?
    val target: Any? = updateThreadContext(newContext, null)
    try {
    
      result = startUndispatchedOrReturn(coroutine, coroutine, block)
    }
    
    finally {
      restoreThreadContext(newContext, target)
    }
    
    return@suspendCoroutineUninterceptedOrReturn result
  }
  // When the interceptors differ, the block starts cancellably under the new dispatcher. getResult
  // supplies the value that suspendCoroutineUninterceptedOrReturn returns.
  var coroutine: DispatchedCoroutine<T> = DispatchedCoroutine<T>(newContext, uCont)
  block.startCoroutineCancellable(coroutine, coroutine)
  coroutine.getResult()
  }
}

   /**
    * Lets an CoroutineDispatcher be called like a function, running the block through withContext.
    */
   public suspend inline operator fun <T> CoroutineDispatcher.invoke(noinline block: suspend CoroutineContextHolder.() -> T): T {
  return withContext(this,block)
}

  private const val UNDECIDED: Int= 0

  private const val SUSPENDED: Int= 1

  private const val RESUMED: Int= 2
}
