/*
 * A single, stateless SealedBase22 subtype shared by every reference.
 */
package app.ui

object NewWelcomeState : SealedBase22()
