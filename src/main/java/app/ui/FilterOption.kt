/*
 * Value type pairing an id with a string resource id, with four shared instances exposed through
 * companion getters.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

data class FilterOption (
    private val id : Int = 0,
    private val textId: Int = 0
) {
    companion object {
        private val PRIMARY  = FilterOption(1,  R.string.filter_option_primary)
        private val SECONDARY  = FilterOption(2, R.string.filter_option_secondary)
        /**
         * EMPTY has text id 0 and is left out of VALUES, so getValues returns only ids 1, 2 and 4,
         * in that order.
         */
        private val EMPTY = FilterOption(3,  0)
        private val TERTIARY = FilterOption(4, R.string.filter_option_tertiary)
        private val VALUES = listOf(PRIMARY, SECONDARY, TERTIARY)

        fun getPrimary(): FilterOption {
            return PRIMARY
        }

        fun getSecondary(): FilterOption {
            return SECONDARY
        }

        fun getTertiary() = TERTIARY

        fun getEmpty() = EMPTY

        fun getValues() : List<FilterOption>{
            return VALUES
        }
    }

    /**
     * Must be called from a composable; it looks up textId as a string resource for the current
     * configuration.
     */
    @Composable
    fun resolveText() = stringResource(id = textId)

    override fun toString(): String {
        return StringTable.decodeString(44312) + id + StringTable.decodeString(44313) + textId + StringTable.decodeString(44314)
    }


}
