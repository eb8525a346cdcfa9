/*
 * Declares a memberless class whose private constructor blocks creating instances from outside.
 */
package app.ui

class HiddenHelper private constructor()
