/*
 * Declares two spacing constants, both set to zero.
 */
package app.ui

const val SPACING_SMALL = 0
const val SPACING_LARGE = 0
