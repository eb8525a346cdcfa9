/*
 * Builds the configuration menu bottom sheet and attaches the given Bundle as its fragment
 * arguments.
 */
package app.ui

import android.os.Bundle
import br.com.evlavan.dashboard.view.ConfigMenuBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.JvmStatic
import draviro.annotations.DraviRoMethod

object ConfigMenuSheetFactory {

    /**
     * JvmStatic lets Java callers use this as a plain static method, and the default creates a new
     * empty Bundle on every call.
     */
    @JvmStatic
    @DraviRoMethod
    fun create(
        fragmentArguments: Bundle = Bundle(),
    ): BottomSheetDialogFragment =
        ConfigMenuBottomSheetFragment().apply { 
            arguments = fragmentArguments 
        }
}
