/*
 * Has no members and only a private constructor, so no code outside it can create an instance.
 */
package app.ui

class NoOpHolder private constructor()
