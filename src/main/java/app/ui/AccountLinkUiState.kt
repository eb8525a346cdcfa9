/*
 * Marker interface with no members, giving implementing UI states one shared supertype.
 */
package app.ui

public interface AccountLinkUiState
