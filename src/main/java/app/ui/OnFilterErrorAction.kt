package app.ui

/**
 * Handler usado para disparar o erro de filtro.
 */
private fun OnFilterErrorAction(onFilterError: () -> Unit): () -> Unit = { onFilterError() }
