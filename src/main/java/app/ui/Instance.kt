/*
 * Declares a singleton DeepLink case with data-object equality and toString.
 */
package app.ui

data object Instance : DeepLink()
