/*
 * Sums and compares DataPoint prices and volumes, and hides the soft keyboard. Each keyboard
 * helper ends in hideKeyboardFromView.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import java.math.BigDecimal
import java.math.RoundingMode

object TickerMath {

    fun calculateChangePercent(statistics: List<DataPoint>): BigDecimal {

        val currentPrice = statistics.last().closePrice()
        val initialPrice = statistics.first().openPrice()
        val change = currentPrice.subtract(initialPrice)
        // The division keeps the scale of change and rounds HALF_EVEN before the result is
        // multiplied by 100. For example, open 200.00 and close 203.00 give 3.00/200.00 = 0.015,
        // which rounds to 0.02 and is returned as 2.00. An empty list throws, and a zero open
        // price throws ArithmeticException.
        val changePercent = change.divide(
            statistics.first().openPrice(),
            RoundingMode.HALF_EVEN).multiply(BigDecimal(100))

        return changePercent
    }

    /**
     * An empty list returns BigDecimal.ZERO.
     */
    fun sumVolumes(statistics: List<DataPoint>): BigDecimal {
        return statistics
            .fold(BigDecimal.ZERO) { acc, statistic ->
                acc.add(statistic.volume())
            }
    }

    fun hideKeyboard(fragment: Fragment) {
        val view = fragment.view ?: return
        val activity = fragment.activity ?: return
        hideKeyboardFromView(activity, view)
    }

    fun hideKeyboardForActivity(activity: Activity) {
        // When nothing has focus, a new detached View is used, and its windowToken is null.
        hideKeyboardFromView(activity, activity.currentFocus ?: View(activity))
    }

    fun hideKeyboardFromView(context: Context, view: View) {
        val inputMethodManager = context.getSystemService(StringTable.decodeString(13387)) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
