/*
 * Creates an AccountHostFragment with the given Bundle as its arguments; @JvmStatic lets Java call
 * it statically.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.JvmStatic
import draviro.annotations.DraviRoMethod

object FragmentFactory3 {
    @JvmStatic
    @DraviRoMethod
    fun newInstance(args: Bundle): Fragment = AccountHostFragment().apply {
        this.arguments = args
    }
}
