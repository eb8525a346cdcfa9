/*
 * Builds a SimpleListBottomSheetFragment whose arguments carry the selected index as an Int and
 * the sheet type as a Serializable.
 */
package app.ui

import android.os.Bundle
import br.com.evlavan.components.view.simpleListBottomSheet.SimpleListBottomSheetType

object SimpleListBottomSheetFactory {

    @JvmStatic
    fun newInstance(
        selectedIndex: Int,
        type: SimpleListBottomSheetType
    ) = SimpleListBottomSheetFragment().apply {
        arguments = Bundle().apply {
            putInt(StringPool.decode(33080), selectedIndex)
            putSerializable(StringPool.decode(33081), type)
        }
    }

    /**
     * A null bundle yields DEFAULT_INDEX, 0, and a bundle lacking the key also gives 0 through
     * getInt's default.
     */
    private fun getIndex(bundle: Bundle?): Int =
        bundle?.getInt(StringPool.decode(33076)) ?: DEFAULT_INDEX

    private fun getType(bundle: Bundle): SimpleListBottomSheetType =
        bundle.getSerializable(StringPool.decode(33077)) as SimpleListBottomSheetType

    private const val DEFAULT_INDEX = 0
}
