/*
 * Wraps a bqJ source in a new FirstItem with no further logic.
 */
package app.ui

import app.ui.bqJ

fun createItem(source: bqJ): FirstItem =
    FirstItem(source)
