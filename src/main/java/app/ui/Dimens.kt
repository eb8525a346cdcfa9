/*
 * Exposes spacing values and resource ids that screens read through Dimens. The object registers
 * itself with StringTable when it is first initialized.
 */
package app.ui

import androidx.compose.ui.unit.dp

object Dimens{

    val smallSpacing = 0.dp
    val mediumSpacing =0.dp
    val largeSpacing = 0.dp
    init{
        StringTable.register(Dimens::class.java,345)
    }

    // Resources that the screens read as Dimens.<name>.
    const val illustrationImage = R.drawable.illustrationImage
    const val noDataIcon = R.drawable.noDataIcon
    const val currencySymbolSize = R.dimen.currencySymbolSize
}
