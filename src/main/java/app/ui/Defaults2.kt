/*
 * Holds a placeholder that is always null, exposed to Java as a static field through JvmField.
 */
package app.ui

object Defaults2 {

    @JvmField
    val placeholder: String? = null

}
