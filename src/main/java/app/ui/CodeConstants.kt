/*
 * Groups two private integer constants, both set to zero.
 */
package app.ui

object CodeConstants2 {

    private const val FIRST_CODE = 0
    private const val SECOND_CODE = 0
}
