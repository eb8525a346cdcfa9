/*
 * Holds three private zero constants and, on first access, registers this object's class with
 * EncodedStrings.
 */
package app.ui

object Constants23 {

    private const val STRING_ONE = 0
    private const val STRING_TWO = 0
    private const val STRING_THREE = 0

    init {
        // Registra esta classe no EncodedStrings
        EncodedStrings.load(Constants23::class.java, 488)
    }
}
