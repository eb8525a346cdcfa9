package app.ui

import kotlinx.coroutines.CoroutineDispatcher

/** The dispatcher that repositories run their calls on. */
typealias ApiConfig = CoroutineDispatcher
