/*
 * Six input kinds, with ordinals fixed by declaration order.
 */
package app.ui

enum class InputType {
    TEXT,
    NUMBER,
    PASSWORD,
    EMAIL,
    DATE,
    NUMBER_PASSWORD;
}
