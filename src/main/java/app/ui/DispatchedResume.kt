/*
 * Runnable that, when run, resumes the stored continuation with Unit without dispatching again.
 */
package app.ui

class DispatchedResume(
    private val dispatcher: buP,
    continuation: biu<Unit>,
) : Runnable {

    private val continuation: biu<Unit> = continuation

    public override fun run() {
        continuation.resumeUndispatched(dispatcher, Unit)
    }
}
