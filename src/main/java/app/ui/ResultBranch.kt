/*
 * Dispatches each case to one of four callbacks, each defaulting to a no-op, so callers pass only
 * the ones they need. The error case hands over its message.
 */
package app.ui

public sealed class ResultBranch {
    public inline fun handle(
        onMessage: (String) -> Unit = {},
        onErrorState: () -> Unit = {},
        onShown: () -> Unit = {},
        onHidden: () -> Unit = {},
    ) = when (this) {
        is BalanceVisibilityError -> onMessage(message)
        BalanceHidden -> onHidden()
        // BalanceVisibilityUnknown goes to onErrorState, not onHidden.
        BalanceVisibilityUnknown -> onErrorState()
        BalanceShown -> onShown()
    }
}
