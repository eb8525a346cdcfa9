/*
 * A SealedRequest singleton with no fields, so every use shares one instance.
 */
package app.ui

object AutoPinEnableRequested : SealedRequest()
