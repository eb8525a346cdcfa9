/*
 * Contract for any object exposing a read-only String name.
 */
package app.ui

interface NamedItem {
   val name: String
}
