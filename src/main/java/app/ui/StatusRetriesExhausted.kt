/*
 * Singleton FlagsBase subtype whose only member of its own is STATE_ID, a constant 0.
 */
package app.ui

public object StatusRetriesExhausted : FlagsBase() {
    public const val STATE_ID: Int = 0
}
