/*
 * Contract for any type exposing a read-only string label.
 */
package app.ui

interface Labeled {
    val label: String
}
