package app.ui

/**
 * Level ERROR makes any use a compile error, not just a warning.
 */
@Deprecated(
    message = "This is internal API and may be removed in the future releases",
    level = DeprecationLevel.ERROR
)
public interface ChildCancellable : Job {
    /**
     * Called when the parent job was cancelled.
     */
    public fun parentCancelled(parentJob: ParentJob)
}
