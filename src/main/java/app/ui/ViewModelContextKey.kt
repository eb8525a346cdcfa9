package app.ui

import kotlin.coroutines.AbstractCoroutineContextKey

/**
 * Looks up ApiConfig.Key and yields null when that element is not a CloseableExecutor.
 */
@OptIn(ExperimentalStdlibApi::class)
class ViewModelContextKey private constructor() : AbstractCoroutineContextKey<ApiConfig, CloseableExecutor>(kotlinx.coroutines.CoroutineDispatcher.Key, { it as? CloseableExecutor })
