/*
 * Single shared instance of SealedRequest with no members of its own.
 */
package app.ui

object ReadyState : SealedRequest()
