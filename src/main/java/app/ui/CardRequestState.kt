/*
 * Wraps a StyleTriple as an AppTag; data class equality compares state.
 */
package app.ui

internal data class CardRequestState(val state: StyleTriple):
    AppTag
