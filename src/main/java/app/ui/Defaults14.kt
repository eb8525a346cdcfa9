/*
 * Constant defaults: a null text and three resource ids set to zero.
 */
package app.ui

object Defaults14 {

    @JvmField
    val emptyText: String? = null

    const val iconRes = 0

    const val titleRes = 0

    const val messageRes = 0
    init {
        StringTable.initFor(Defaults14::class.java, 1254)
    }

}
