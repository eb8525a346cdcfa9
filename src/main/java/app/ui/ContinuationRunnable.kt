package app.ui

internal class ContinuationRunnable(
    private val continuation: ContinuationType,
    private val outer: DispatcherContext
) : Runnable {
    override fun run() {
        // Resumes with Unit inside run() itself, without dispatching again through outer.
        with(continuation) { resumeUndispatched(outer, Unit) }
    }
}
