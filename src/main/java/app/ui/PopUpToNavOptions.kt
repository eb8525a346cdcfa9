/*
 * Navigation option that pops the back stack up to a fixed destination route.
 */
package app.ui

object PopUpToNavOptions : (androidx.navigation.NavOptionsBuilder) -> Unit {
    override fun invoke(options: androidx.navigation.NavOptionsBuilder) {
        options.popUpTo(StringTable.get(0x126B))
    }
}
