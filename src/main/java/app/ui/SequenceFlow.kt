package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

/** Emits the sequence's values in order on every collection. */
class SequenceFlow<T>(sequence: Sequence<T>) : Flow<T> by sequence.asFlow()
