/*
 * SealedRequest case holding one title string, with value-based data-class equality.
 */
package app.ui

internal data class Title2(val title: String) : SealedRequest()
