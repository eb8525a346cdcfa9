/*
 * Functional interface, so a lambda can check whether a string is valid.
 */
package app.ui

fun interface StringValidator { fun validate(value: String): Boolean }
