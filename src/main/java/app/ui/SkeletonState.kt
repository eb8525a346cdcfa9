/*
 * Extends SessionStateProvider with a Koin scope and a deprecated reset hook.
 */
package app.ui

interface SkeletonState : SessionStateProvider {
    val state: org.koin.core.scope.Scope
    @Deprecated(message = "not used internaly anymore")
    fun reset()
}
