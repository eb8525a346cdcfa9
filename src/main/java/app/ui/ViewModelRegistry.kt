/*
 * Holds ViewModel2 instances by tag for one DependencyContainer, attaching each one on insert and
 * clearing them all together.
 */
package app.ui

internal class ViewModelRegistry(val owner: DependencyContainer) {
    val viewModels: HashMap<String, ViewModel2> =
        hashMapOf()

    /**
     * Throws through error when the tag is absent or holds another type, where findViewModel
     * returns null.
     */
    inline fun <reified T : ViewModel2> getViewModel(tag: String): T {
        return viewModels[tag] as? T
            ?: error("${StringTable.decodeString(46803)}$tag${StringTable.decodeString(46804)}")
    }

    inline fun <reified T : ViewModel2> findViewModel(tag: String): T? {
        return viewModels[tag] as? T
    }

    fun <T : ViewModel2> putViewModel(tag: String, viewModel: T) {
        viewModels[tag] = viewModel
        viewModel.attach(owner)
    }

    /**
     * Clears each model before emptying the map.
     */
    fun clearAll() {
        viewModels.values.forEach { viewModel -> viewModel.clear() }
        viewModels.clear()
    }
}
