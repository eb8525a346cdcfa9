package app.ui

/**
 * Thin wrappers over the animated variants, with hasMore defaulting to false.
 */
fun StepNavigator.add(module: Module, hasMore: Boolean = false) {
    addItemAnimated(module, hasMore)
}

fun StepNavigator.addAll(modules: List<Module>, hasMore: Boolean = false) {
    addItemsAnimated(modules, hasMore)
}
