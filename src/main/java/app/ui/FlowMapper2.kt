package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps results to document states: a success with a formatted ID document
 * becomes [Document], a missing one [Marker17.Empty] and a failure [Marker17.Error].
 */
class FlowMapper2(
    private val upstream: FlowCollector<Marker17>
) : FlowCollector<CallResult<*, *>> {

    override suspend fun emit(value: CallResult<*, *>) {
        val state = when (value) {
            is SuccessResult -> {
                // Throws ClassCastException if a success carries anything other than a
                // CustomerProfile.
                val profile = value.data as CustomerProfile
                // A missing formatted document falls back to the idle state.
                profile.idDocumentFormatted?.let { Document(it) } ?: Marker17.Empty
            }
            is ValueHolder5<*> -> Marker17.Error
        }
        upstream.emit(state)
    }
}

/** The user's document state of each account result. */
fun <T : CallResult<*, *>> Flow<T>.mapToMarkers(): Flow<Marker17> = FlowCollectorWrapper2(this)
