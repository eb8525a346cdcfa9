/*
 * Builds a RenewPromptFragment holding one string argument and reads it back under the same key.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

open class FragmentArgs {
    fun newInstance(value: String): Fragment =
        RenewPromptFragment().apply {
            arguments = Bundle().apply {
                putString(StringTable.decodeString(28025), value)
            }
        }

    fun readStringArg(arguments: Bundle): String =
        arguments.getString(StringTable.decodeString(28025)) ?: StringTable.decodeString(28023)
}
