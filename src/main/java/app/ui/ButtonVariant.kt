/*
 * Enumerates the five variants a button can take, PRIMARY through DANGER.
 */
package app.ui

enum class ButtonVariant {
    PRIMARY,

    SECONDARY,

    TERTIARY,

    SUCCESS,

    DANGER
}
