package app.ui

/**
 * Covariant marker over ValueFlow that declares no members of its own.
 */
interface ResultSource3<out T>: ValueFlow<T>
