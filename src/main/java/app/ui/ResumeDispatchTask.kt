/*
 * Scheduled task that, when run, resumes the held continuation with Unit without redispatching it.
 */
package app.ui

import kotlinx.coroutines.CancellableContinuation

class ResumeDispatchTask(outer: DispatchOwner, l:Long, cont:CancellableContinuation<Unit>): ScheduledTask(l) {
    private val outer = outer
    private val cont = cont
    override fun run() {
        // The nested with and run bring both cont and outer into scope as receivers for
        // resumeUndispatched.
        with(cont) { outer.run { resumeUndispatched(Unit) } }
    }

    override fun toString(): String
    = super.toString() + cont
}
