package app.ui

class ContinuationResumer<T>(
    private val continuation: ContinuationType<T>,
) : ResultCallback3<T> {
    override fun onResult(result: T) {
        // Results after completion are dropped, so the continuation is resumed at most once.
        if (!continuation.isCompleted) {
            continuation.resumeWith(Result.success(result))
        }
    }
}
