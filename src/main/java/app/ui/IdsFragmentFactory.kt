/*
 * Builds a TermsFragment that carries a list of ids as a long array argument.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

open class IdsFragmentFactory {

    fun newInstance(ids: List<Long>): Fragment = TermsFragment().apply {
        arguments = Bundle().apply {
            putLongArray(StringTable.get(39550), ids.toLongArray())
        }
    }

    /**
     * Reads the array back under the same key and returns null when it is absent.
     */
    fun Bundle.readIds(): LongArray? =
        getLongArray(StringTable.get(39550))
}
