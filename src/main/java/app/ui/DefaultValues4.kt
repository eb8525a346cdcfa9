/*
 * Holds three private zero constants: two floats and one double.
 */
package app.ui

object DefaultValues4 {

    private const val defaultFloatA = 0.0f

    private const val defaultDouble = 0.0

    private const val defaultFloatB = 0.0f

}
