/*
 * Class with only a private constructor, so outside code cannot instantiate it.
 */
package app.ui

class UtilityHolder private constructor()
