/*
 * Runs the resumption of a suspended continuation as a scheduled task, choosing cancellation,
 * failure or success from the state a subclass hands over. run installs the continuation's thread
 * context and takes the state once through takeState. When resumeMode is cancellable it checks the
 * Job, then resumes the delegate and restores the context. Subclasses supply delegate and
 * takeState and may override the result accessors. Any throwable escaping this machinery, or
 * thrown by afterTask, is wrapped and reported through handleFatalException.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CoroutinesInternalError

internal abstract class ResumableTask<T>(
   @kotlin.jvm.JvmField
   var resumeMode: Int
) : ScheduledTask() {

   internal abstract val delegate: Continuation<T>

   internal abstract fun takeState(): Any?

   internal open fun cancelCompletedResult(takenState: Any?, cause: Throwable?) {
   }

   internal open fun <T> getSuccessfulResult(state: Any?): T {
      return state as T;
   }

   /**
    * Only a HandledFailure state counts as exceptional; any other state, null included, yields
    * null, and run then treats it as success.
    */
   internal open fun getExceptionalResult(state: Any?): Throwable? {
      val failure: HandledFailure?;
      if (state is HandledFailure) {
         failure = state
      } else {
         failure = null
      }

      val cause: Throwable?;
      if (failure != null) {
         cause = failure.cause;
      } else {
         cause = null;
      }

      return cause;
   }

   final override fun run() {
      // With assertions on, a resumeMode of -1 is rejected, because run needs a real mode to
      // decide cancellability.
      if (DebugFlags.ASSERTIONS_ENABLED) {
         val hasResumeMode: Boolean;
         if (this.resumeMode != -1) {
            hasResumeMode = true;
         } else {
            hasResumeMode = false;
         }

         if (!hasResumeMode) {
            throw AssertionError();
         }
      }

      val taskContext = this.taskContext

      var fatalException: Throwable? = null
      try {
         // If the delegate is not a ContinuationImpl, the cast throws, and the catch below reports
         // it as fatal.
         val dispatched = this.delegate as ContinuationImpl<T>
         val continuation = dispatched.continuation
         val countOrElement = dispatched.countOrElement
         val context = continuation.context
         val oldValue = updateThreadContext(context, countOrElement)
         val updateResult: UndispatchedCoroutine<*>?
         if (oldValue !== NO_THREAD_ELEMENTS) {
            updateResult = updateUndispatchedCompletion(
               continuation, context, oldValue
            );
         } else {
            updateResult = null;
         }

         try {
            val delegateContext = continuation.context
            val state: Any? = this.takeState()
            val exception: Throwable? = this.getExceptionalResult(state)
            val job: Job?;
            // The Job is read only for non-exceptional states in cancellable modes. If that job is
            // inactive, even a success becomes a cancellation failure, after cancelCompletedResult
            // has handed the taken state back to the subclass.
            if (exception == null && isCancellableMode(this.resumeMode)) {
               job = delegateContext[Job.Key];
            } else {
               job = null;
            }

            if (job != null && !job.isActive) {
               val cause = job.getCancellationException()
               this.cancelCompletedResult(state, cause)
               continuation.resumeWith(
                  Result.failure(
                     if (DebugFlags.RECOVER_STACK_TRACES
                        && continuation is CoroutineStackFrame)
                        recoverFromStackFrame(
                           cause, continuation
                        )
                     else
                        cause
                  )
               );
            } else if (exception != null) {
               continuation.resumeWith(Result.failure(exception));
            } else {
               continuation.resumeWith(Result.success(this.getSuccessfulResult(state)));
            }
         } finally {
            // The context is restored when there is no undispatched completion, or when its
            // clearThreadContext returns true.
            if (updateResult == null || updateResult.clearThreadContext()) {
               restoreThreadContext(context, oldValue);
            }
         }
      } catch (e: Throwable) {
         fatalException = e
      } finally {
         // afterTask runs even after a fatal error, and its own failure is captured rather than
         // thrown, so both can be reported together.
         val afterTaskResult = runCatching { taskContext.afterTask() }

         this.handleFatalException(fatalException, afterTaskResult.exceptionOrNull());
      }
   }

   /**
    * If both throwables are present, the afterTask failure is attached as suppressed to the main
    * one. The survivor is wrapped in CoroutinesInternalError and routed to the delegate context's
    * exception handler.
    */
   fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
      if (exception != null || finallyException != null) {
         if (exception != null && finallyException != null) {
            exception.addSuppressed(finallyException)
         }

         val reason: Throwable = (if (exception != null) exception else finallyException)!!
         val ex: CoroutinesInternalError =
            CoroutinesInternalError(
               "Fatal exception in coroutines machinery for $this. Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
               reason,
            )
         handleCoroutineException(this.delegate.context, ex)
      }
   }
}
