/*
 * Fragment base that inflates the given layout and exposes a lazily created scope as its
 * StateHolder4 state. Its refresh hands the fragment to refreshFragment.
 */
package app.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

abstract class BaseFragment(
    @LayoutRes layoutId: Int = 0
) : Fragment(layoutId), StateHolder4 {

    private val scope by lazyScope()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Once the view exists, a null getState() throws IllegalStateException with a
        // HiddenStrings message.
        checkNotNull(getState()) { HiddenStrings.decodeString(38113) }
    }

    override fun getState() = scope

    override fun refresh() {
        refreshFragment(this)
    }

}
