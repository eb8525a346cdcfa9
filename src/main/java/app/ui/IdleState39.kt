/*
 * Single shared instance of NoFlagsBase that adds no members.
 */
package app.ui

object IdleState39 : NoFlagsBase()
