/*
 * Singleton subclass of ConstantsHolder22 adding the compile-time constant DEFAULT_MODE, set to 0.
 */
package app.ui

object DefaultSource : ConstantsHolder22() {
    const val DEFAULT_MODE = 0
}
