/*
 * Exposes two shared Symbol objects to Java as static fields through JvmField.
 */
package app.ui

object Sentinels {
    @JvmField
    val NO_DECISION: Any = Symbol("NO_DECISION")

    @JvmField
    val RETRY_ATOMIC: Any = Symbol("RETRY_ATOMIC")
}
