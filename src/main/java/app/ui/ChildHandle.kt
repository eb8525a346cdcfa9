package app.ui

//region File: ChildHandle.kt
@Deprecated(level = DeprecationLevel.ERROR, message = "This is internal API and may be removed in the future releases")
public interface ChildHandle : Cacheable {
    public val parent: Job2

    /**
     * Deprecated at ERROR level, so Kotlin code calling these members will not compile.
     */
    public fun childCancelled(cause: Throwable): Boolean
}
//endregion
