/*
 * Creates a SimpleBottomSheetDialog whose type and touch-cancel flag travel in its argument
 * Bundle, plus Bundle extensions that read those values back.
 */
package app.ui

import android.os.Bundle
import br.com.evlavan.components.view.simpleBottomSheet.SimpleBottomSheetType
import kotlin.jvm.JvmStatic

internal object BottomSheetArguments {

    @JvmStatic
    fun newInstance(
        bottomSheetType: SimpleBottomSheetType,
        cancelableOnTouch: Boolean = true
    ): SimpleBottomSheetDialog = SimpleBottomSheetDialog().apply {
        arguments = Bundle().apply {
            putSerializable(StringTable.decodeString(54053), bottomSheetType)
            putBoolean(StringTable.decodeString(54054), cancelableOnTouch)
        }
    }

    /**
     * The cast throws if no value is stored under the key.
     */
    fun Bundle.bottomSheetType(): SimpleBottomSheetType =
        getSerializable(StringTable.decodeString(54048)) as SimpleBottomSheetType

    /**
     * An absent key reads as false, unlike the newInstance default of true.
     */
    fun Bundle.cancelableOnTouch(): Boolean = getBoolean(StringTable.decodeString(54051))
}
