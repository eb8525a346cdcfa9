package app.ui

public sealed class ResultBranch {
    /**
     * The defaults are no-ops, so callers pass only the branches they care about.
     */
    public inline fun handle(
        onMessage: (String) -> Unit = {},
        onErrorState: () -> Unit = {},
        onHiddenState: () -> Unit = {},
        onHidden: () -> Unit = {},
    ) = when (this) {
        is ErrorState2 -> onMessage(message)
        // This `when` must cover every subclass, so a new subclass fails to compile until it gets
        // a branch here.
        LoadingState13 -> onHidden()
        // EmptyState56 goes to onErrorState, not onHidden.
        EmptyState56 -> onErrorState()
        LoadingState2 -> onHiddenState()
    }
}
