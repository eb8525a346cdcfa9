package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

object IdsFragmentFactory {

    /**
     * Ids are stored as a LongArray in the fragment's arguments Bundle.
     */
    fun createFragment(ids: List<Long>): Fragment = TermsFragment().apply {
        arguments = Bundle().apply {
            putLongArray(StringTable.get(39550), ids.toLongArray())
        }
    }

    private fun readIds(bundle: Bundle): LongArray? =
        bundle.getLongArray(StringTable.get(39548))
}
