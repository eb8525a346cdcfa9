/*
 * Memberless class whose private constructor blocks instantiation from outside.
 */
package app.ui

class Utils private constructor()
