package app.ui

import kotlin.coroutines.AbstractCoroutineContextKey

/**
 * Looks up ApiConfig.Key and yields null when that element is not a CloseableExecutor.
 */
class ViewModelContextKey private constructor() : AbstractCoroutineContextKey<ApiConfig, CloseableExecutor>(ApiConfig.Key, { it as? CloseableExecutor })
