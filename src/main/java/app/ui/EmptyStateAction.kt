package app.ui

/**
 * Action para lidar com a ação disparada pelo empty state.
 */
private fun EmptyStateAction(
    onEmptyStateAction: (String, String) -> Unit
): (String, String) -> Unit = { label, value ->
        onEmptyStateAction(label, value)
    }
