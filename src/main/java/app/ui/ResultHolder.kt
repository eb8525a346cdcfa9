/*
 * Data class that wraps one ActionItem and marks it as a ContentMarker.
 */
package app.ui

data class ResultHolder(val value: ActionItem) : ContentMarker
