/*
 * Returns the host activity's default view model factory for view model lookups.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException unless the fragment is attached to an activity.
        val host = fragment.requireActivity()
        return host.defaultViewModelProviderFactory
    }
}
