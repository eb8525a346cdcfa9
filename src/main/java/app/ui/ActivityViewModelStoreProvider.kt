/*
 * Returns the host activity's view model store, so view models resolved through it are scoped to
 * the activity.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        val host = fragment.requireActivity()
        return host.viewModelStore
    }
}
