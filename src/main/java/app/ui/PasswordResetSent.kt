/*
 * Declares PasswordResetSent as a singleton subtype of SealedBaseB.
 */
package app.ui

object PasswordResetSent : SealedBaseB()
