/*
 * Declares one query for whether an implementing object is enabled.
 */
package app.ui

interface Enableable {
    fun isEnabled(): Boolean
}
