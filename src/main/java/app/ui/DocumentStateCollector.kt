package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps results to document states: a success with a formatted ID document
 * becomes [Document], a missing one [DocumentState.Empty] and a failure [DocumentState.Error].
 */
class DocumentStateCollector(
    private val upstream: FlowCollector<DocumentState>
) : FlowCollector<CallResult<*, *>> {

    override suspend fun emit(value: CallResult<*, *>) {
        val state = when (value) {
            is SuccessResult -> {
                // Throws ClassCastException if a success carries anything other than a
                // CustomerProfile.
                val profile = value.data as CustomerProfile
                // A missing formatted document falls back to the idle state.
                profile.idDocumentFormatted?.let { Document(it) } ?: DocumentState.Empty
            }
            is FailedResult<*> -> DocumentState.Error
        }
        upstream.emit(state)
    }
}

/** The user's document state of each account result. */
fun <T : CallResult<*, *>> Flow<T>.mapToDocumentStates(): Flow<DocumentState> = DocumentStateFlow(this)
