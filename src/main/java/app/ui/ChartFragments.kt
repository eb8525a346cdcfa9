/*
 * Builds a ChartFragment whose arguments bundle carries the symbol, base symbol and interval, each
 * under a key read from the string table.
 */
package app.ui

import android.os.Bundle
import br.com.evlavan.model.chart.Interval
import kotlin.jvm.JvmStatic

public class ChartFragments {

    companion object {
        @JvmStatic
        fun newInstance(
            symbol: String,
            baseSymbol: String,
            interval: Interval
        ): ChartFragment {
            return ChartFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        StringTable.decodeString(34029),
                        symbol
                    )
                    putString(
                        StringTable.decodeString(34030),
                        baseSymbol
                    )
                    // The interval is stored by its enum ordinal, so the reading side must map the
                    // int back through the same Interval order.
                    putInt(
                        StringTable.decodeString(34031),
                        interval.ordinal
                    )
                }
            }
        }
    }
}
