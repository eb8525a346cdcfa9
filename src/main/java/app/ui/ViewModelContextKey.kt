package app.ui

import kotlin.coroutines.AbstractCoroutineContextKey
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Looks up CoroutineDispatcher.Key and yields null when that element is not a CloseableExecutor.
 */
@OptIn(ExperimentalStdlibApi::class)
class ViewModelContextKey private constructor() : AbstractCoroutineContextKey<CoroutineDispatcher, CloseableExecutor>(kotlinx.coroutines.CoroutineDispatcher.Key, { it as? CloseableExecutor })
