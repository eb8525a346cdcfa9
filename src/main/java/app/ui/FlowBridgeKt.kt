/*
 * Adds NavController-free helpers that expose a SkeletonState as a StateFlow.
 */
package app.ui

fun SkeletonState.toStateFlow() = asStateFlow()

@Deprecated("not used internaly anymore")
fun SkeletonState.cancelIfActive() {
    // Cancels only when the state reports itself active.
    if(this.state.isActive()) this.state.cancel()
}
