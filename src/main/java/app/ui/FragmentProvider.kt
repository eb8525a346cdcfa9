/*
 * Wraps one fixed fragment in a function that always returns it.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val viewModelFragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment = viewModelFragment
}
