package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

/** Emits the given values in order on every collection. */
class VarargFlow<T>(values: Array<out T>) : Flow<T> by values.asFlow()
