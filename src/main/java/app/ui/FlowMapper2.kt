package app.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps results to document states: a success with a formatted ID document
 * becomes [Document], anything else becomes [IdleState33].
 */
class FlowMapper2(
    private val upstream: FlowCollector<Marker17>
) : FlowCollector<Result2> {

    override suspend fun emit(value: Result2) {
        val state = when (value) {
            is SuccessResult -> {
                // Throws ClassCastException if a success carries anything other than a
                // CustomerProfile.
                val profile = value.data as CustomerProfile
                // A missing formatted document falls back to the idle state.
                profile.getIdDocumentFormatted()?.let { Document(it) } ?: IdleState33
            }
            is ValueHolder5 -> IdleState33
        }
        upstream.emit(state)
    }
}
