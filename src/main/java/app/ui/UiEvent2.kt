/*
 * A public interface with no members, usable only as a marker type.
 */
package app.ui

interface UiEvent2
