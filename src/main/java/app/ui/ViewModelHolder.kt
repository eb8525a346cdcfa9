/*
 * Wraps a view model; refresh only clears that view model's cache.
 */
package app.ui

internal class ViewModelHolder(public final val viewModel: UserApi2) {
    public fun refresh() {
        viewModel.clearCache()
    }
}
