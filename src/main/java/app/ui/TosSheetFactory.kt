/*
 * Creates a TosBottomSheetFragment holding a string argument; diffInDays later reads that argument
 * back through readArg and parses it as a date to count the days remaining.
 */
package app.ui

import android.os.Bundle
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import br.com.evlavan.dashboard.view.TosBottomSheetFragment

class TosSheetFactory {
    companion object {
        @JvmStatic
        fun newInstance(u: String): TosBottomSheetFragment {
            val fragment = TosBottomSheetFragment()
            fragment.arguments = Bundle().apply {
                putString(StringTable.lookup(45702), u)
            }
            return fragment
        }

        private fun readArg(bundle: Bundle): String? {
            // If the key is absent or holds null, the looked-up fallback string is returned
            // instead.
            return bundle.getString(StringTable.lookup(45702), StringTable.lookup(45700))
        }

        /** Whole days from now to the deadline newInstance stored, written as formatDate writes it; 0 if it can't be read. */
        @JvmStatic
        fun diffInDays(factory: TosSheetFactory, bundle: Bundle): Long {
            val deadline = runCatching { SimpleDateFormat(HiddenStrings.decodeString(17619)).parse(readArg(bundle)!!)!! }.getOrElse { return 0 }
            // toDays truncates toward zero, so a deadline 36 hours ahead gives 1 and one 36 hours
            // past gives -1.
            return TimeUnit.MILLISECONDS.toDays(deadline.time - System.currentTimeMillis())
        }
    }
}
