/*
 * Has a private constructor and no members, so no code outside it can create instances.
 */
package app.ui

internal class ParentAnnotationsHolder private constructor()
