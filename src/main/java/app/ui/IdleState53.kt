/*
 * A single shared SealedBase subtype that holds no data.
 */
package app.ui

object IdleState53 : SealedBase()
