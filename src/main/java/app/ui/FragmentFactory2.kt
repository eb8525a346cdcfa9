/*
 * Builds a StatementFragment and sets the given bundle, which may be null, as its arguments.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import draviro.annotations.DraviRoMethod

object FragmentFactory2 {
    @DraviRoMethod
    @JvmStatic
    fun newInstance(bundle: Bundle?): Fragment =
            StatementFragment().apply { arguments = bundle }
}
