package app.ui

import kotlinx.coroutines.Job

//region File: ChildHandle.kt
@Deprecated(level = DeprecationLevel.WARNING, message = "This is internal API and may be removed in the future releases")
public interface ChildHandle : Disposable {
    public val parent: Job?

    /**
     * Deprecated at WARNING level, so handles such as NonDisposableHandle can implement it.
     */
    public fun childCancelled(cause: Throwable): Boolean
}
//endregion
