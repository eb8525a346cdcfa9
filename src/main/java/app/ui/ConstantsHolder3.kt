/*
 * Registers this class with StringPool, with number 1697, when its companion initializes.
 */
package app.ui

class ConstantsHolder3 {
    companion object {
        init {
            StringPool.register(ConstantsHolder3::class.java, 1697)
        }
    }
}
