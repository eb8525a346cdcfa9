/*
 * Inline value class around an Int resource id, boxed when used as EmptyMarker9.
 */
package app.ui

@JvmInline
value class RawRes(val resId: Int) : EmptyMarker9
