package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

/** Calls the function again on every collection and emits its one result. */
class SuspendFunctionFlow<T>(function: suspend () -> T) : Flow<T> by function.asFlow()
