/*
 * Builds a UserPortfolioFragment that takes the given bundle as its arguments, exposed as a static
 * method for Java callers.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.JvmStatic
import draviro.annotations.DraviRoMethod

object SignUpFragmentFactory {

    @DraviRoMethod
    @JvmStatic
    fun newInstance(bundle: Bundle): Fragment =
       UserPortfolioFragment().apply {
           arguments = bundle
       }
}
