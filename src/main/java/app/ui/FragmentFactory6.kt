/*
 * Builds a BalanceFragment2 whose argument Bundle holds three strings and one double, each under a
 * key decoded from StringTable. The read methods each fetch one value from such a Bundle by key.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentFactory6 {
    fun newInstance(param1: String, param2: String, param3: String, number: Double): Fragment {
        val fragment = BalanceFragment2()
        val args = Bundle()
        args.putString(StringTable.decodeString(24422), param1)
        args.putString(StringTable.decodeString(24423), param2)
        args.putString(StringTable.decodeString(24424), param3)
        args.putDouble(StringTable.decodeString(24425), number)
        fragment.arguments = args
        return fragment
    }

    fun readPrimary(args: Bundle): String? {
        return args.getString(StringTable.decodeString(24418))
    }

    fun readSecondary(args: Bundle): String? {
        return args.getString(StringTable.decodeString(24417))
    }

    fun readTertiary(args: Bundle): String? {
        return args.getString(StringTable.decodeString(24415))
    }

    /**
     * Bundle.getDouble returns 0.0 when the key is absent, so a missing value cannot be told apart
     * from a stored zero.
     */
    fun readNumber(args: Bundle): Double {
        return args.getDouble(StringTable.decodeString(24416))
    }
}
