package app.ui

import kotlinx.coroutines.flow.Flow

/**
 * Covariant marker over Flow that declares no members of its own.
 */
interface ResultSource3<out T>: Flow<T>
