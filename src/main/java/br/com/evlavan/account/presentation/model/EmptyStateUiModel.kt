package br.com.evlavan.account.presentation.model

/**
 * An empty state that the statement pages hand on as their load error, so the screen can show it
 * in place of the list.
 */
data class EmptyStateUiModel(
    val id: String,
    val description: String,
    val title: String
) : Throwable(description)
