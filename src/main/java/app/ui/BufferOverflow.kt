/*
 * Enum of three constants, SUSPEND, DROP_OLDEST and DROP_LATEST, with no members.
 */
package app.ui

public enum class BufferOverflow {
    SUSPEND,

    DROP_OLDEST,

    DROP_LATEST,
}
