/*
 * A JobBase that sends each uncaught failure, with the job's context, to handleCoroutineException
 * and reports it handled by returning true.
 */
package app.ui

import kotlin.coroutines.CoroutineContext

open class ExceptionHandlingJob(parentContext: CoroutineContext, active: Boolean) :
    JobBase<Unit>(parentContext, true, active) {


    override fun handleJobException(exception: Throwable): Boolean {
        CoroutineExceptionHandlerImpl.handleCoroutineException(context, exception)
        return true
    }

}
