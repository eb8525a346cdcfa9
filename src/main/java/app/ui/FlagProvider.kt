package app.ui

import kotlinx.coroutines.flow.Flow

/**
 * A single-method interface, so a lambda returning a Flow can implement it.
 */
fun interface FlagProvider {
    fun observeFlag(): Flow<Boolean>
}
