/*
 * Search preference element holding one URL string; equality compares that string.
 */
package app.ui

internal data class ExternalUrl(val url: String) : SearchPreferenceElement()
