/*
 * Shorter forms of StepNavigator's animated add methods, with hasMore false unless given.
 */
package app.ui

internal fun StepNavigator.add(module: Module, hasMore: Boolean = false) {
    addItemAnimated(module, hasMore)
}

internal fun StepNavigator.addAll(modules: List<Module>, hasMore: Boolean = false) {
    addItemsAnimated(modules, hasMore)
}
