/*
 * Supplies the IndicationConfig colours by reading each one from LocalAccessors.currentSession()
 * at composition time, so results follow whichever session is current; background and border each
 * choose between two session colours using the active flag.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ContentColors : IndicationConfig() {
    @Composable
    override fun labelColor(): Color = LocalAccessors.currentSession().ar()

    @Composable
    override fun backgroundColor(active: Boolean): Color = if (active) {
        LocalAccessors.currentSession().l()
    } else {
        LocalAccessors.currentSession().R()
    }

    @Composable
    override fun borderColor(active: Boolean): Color = if (active) {
        LocalAccessors.currentSession().k()
    } else {
        LocalAccessors.currentSession().aa()
    }

    @Composable
    override fun iconTint(): Color = LocalAccessors.currentSession().ab()
}
