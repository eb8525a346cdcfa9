/*
 * Keeps running select over the clauses the builder sets up, rebuilding them each pass, until the
 * chosen clause returns false.
 */
package app.ui

import kotlinx.coroutines.selects.SelectBuilder
import kotlinx.coroutines.selects.select

suspend inline fun whileSelect(crossinline builder: SelectBuilder<Boolean>.() -> Unit) {
    while (select<Boolean> { builder() }) {
        // continue looping
    }
}
