/*
 * A class whose only constructor is private and which has no members or companion.
 */
package app.ui

class EmptyHolder private constructor()
