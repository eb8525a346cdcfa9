package app.ui

/**
 * A single-method interface, so a lambda returning a ValueFlow can implement it.
 */
fun interface FlagProvider {
    fun observeFlag(): ValueFlow<Boolean>
}
