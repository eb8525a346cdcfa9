/*
 * Has only a private constructor, so no outside code can instantiate it.
 */
package app.ui

class PrivateConstructorHolder private constructor()
