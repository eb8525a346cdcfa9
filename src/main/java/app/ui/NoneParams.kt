/*
 * Stateless singleton ContentMarker; being a data object, it prints its own name.
 */
package app.ui

internal data object NoneParams : ContentMarker
