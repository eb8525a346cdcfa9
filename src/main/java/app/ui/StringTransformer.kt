/*
 * Contract for reformatting a string using a format and a precision flag.
 */
package app.ui

interface StringTransformer {
    fun transform(
        str: String,
        format: String,
        displayPrecision: Boolean
    ): String
}
