/*
 * Holds a string resource id, a drawable id and a Bundle that starts empty, and prints them
 * between string table fragments.
 */
package app.ui

import android.os.Bundle

data class IconSpec(
    val stringId: Int,
    val drawableId: Int,
    val bundle: Bundle = Bundle()
) {
    override fun toString(): String =
        "${StringTable.get(17509)}$stringId${StringTable.get(17510)}$drawableId" +
                "${StringTable.get(17511)}$bundle${StringTable.get(17512)}"

    companion object {
        // Runs once when the class is initialized.
        init {
            // Registers this class with the string table once, when the companion is initialized.
            StringTable.register(IconSpec::class.java, 1180)
        }
    }
}
