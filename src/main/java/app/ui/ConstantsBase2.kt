/*
 * Declares an empty sealed class that only its own module and package may extend.
 */
package app.ui

sealed class ConstantsBase2
