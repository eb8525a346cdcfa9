/*
 * Holds zero-valued integer defaults; DEFAULT_D is visible only within this object.
 */
package app.ui

object Constants21 {
    const val DEFAULT_A: Int = 0
    const val DEFAULT_B: Int = 0
    const val DEFAULT_C: Int = 0
    private const val DEFAULT_D: Int = 0
    const val DEFAULT_E: Int = 0
    const val DEFAULT_F: Int = 0
}
