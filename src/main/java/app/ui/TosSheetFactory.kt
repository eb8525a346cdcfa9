package app.ui

import android.os.Bundle
import br.com.evlavan.dashboard.view.TosBottomSheetFragment

class TosSheetFactory private constructor() {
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
            // Returns the second table string when the key is absent.
            return bundle.getString(StringTable.lookup(45699), StringTable.lookup(45700))
        }
    }
}
