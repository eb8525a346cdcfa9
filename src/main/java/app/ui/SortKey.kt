/*
 * Base for a closed set of sort options, each carrying its sort string.
 */
package app.ui

sealed class SortKey(val sort: String)
