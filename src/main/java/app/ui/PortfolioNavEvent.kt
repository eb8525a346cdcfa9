/*
 * Interface whose companion exposes Defaults15 to Java as a static DEFAULT field.
 */
package app.ui

interface PortfolioNavEvent {
    companion object {
        @JvmField
        val DEFAULT: Defaults15 = Defaults15
    }
}
