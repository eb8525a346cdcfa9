/*
 * Data-free FlagsBase case; one shared instance, so equality is by identity.
 */
package app.ui

object StartProofLife : FlagsBase()
