package app.ui

import androidx.compose.runtime.Composable

object ContentColors : IndicationConfig() {
    @Composable
    override fun primary(): Long = LocalAccessors.currentSession().ar()

    @Composable
    override fun background(enabled: Boolean): Long = if (enabled) {
        LocalAccessors.currentSession().l()
    } else {
        LocalAccessors.currentSession().R()
    }

    @Composable
    override fun text(enabled: Boolean): Long = if (enabled) {
        LocalAccessors.currentSession().k()
    } else {
        LocalAccessors.currentSession().aa()
    }

    @Composable
    override fun disabled(): Long  = LocalAccessors.currentSession().ab()
}
