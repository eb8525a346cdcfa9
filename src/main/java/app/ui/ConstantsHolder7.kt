/*
 * A class with only a private constructor, so nothing outside it can create an instance.
 */
package app.ui

internal class ConstantsHolder7 private constructor()
