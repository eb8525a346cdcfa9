/*
 * A public singleton implementing Marker11; being a data object, its toString returns its bare
 * name.
 */
package app.ui

public data object EmptyState45 : Marker11
