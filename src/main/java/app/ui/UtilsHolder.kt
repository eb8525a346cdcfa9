/*
 * Holds nothing: no members, and a private constructor stops outside code from creating one.
 */
package app.ui

class UtilsHolder private constructor()
