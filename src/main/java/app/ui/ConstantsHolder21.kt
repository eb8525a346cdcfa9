/*
 * Exposes a nullable string that is always null, as a static Java field.
 */
package app.ui

object ConstantsHolder21 {
    @JvmField
    val EMPTY_TAG: String? = null
}
