/*
 * A memberless class whose private constructor leaves nothing able to create an instance.
 */
package app.ui

class ProtocolHolder private constructor()
