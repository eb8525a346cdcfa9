/*
 * Private constructor and no members, so other code cannot create instances.
 */
package app.ui

class DefaultsHolder private constructor()
