/*
 * Turns values emitted by a flow into UI reactions by casting each one to ConstantsBase and
 * branching on its subtype. Completed and EmptyState67 switch the sheet or dialog visibility to
 * true through AccountScreens. MessageEvent and ContactDocument pass their fields to the callback,
 * tagged with source, and NoSelection3 runs onClose.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class EventCollector<T>(
    private val callback: (
        source: String,
        responseCode: String,
        errorMessage: String,
        isInfoResponse: Boolean,
        isOnboardingEventRequired: Boolean
    ) -> Unit,
    private val source: String,
    private val onClose: () -> Unit,
    private val sheetVisible: MutableState<Boolean>,
    private val dialogVisible: MutableState<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a ConstantsBase makes this cast throw ClassCastException.
        when (val event = value as ConstantsBase) {
            is Completed -> {
                AccountScreens.setDeleteToastVisible(sheetVisible, true)
            }

            is EmptyState67 -> {
                AccountScreens.setSaveToastVisible(dialogVisible, true)
            }

            is MessageEvent -> {
                callback.invoke(
                    source,
                    event.responseCode,
                    event.errorMessage,
                    event.isInfoResponse,
                    event.isOnboardingEventRequired
                )
            }

            is ContactDocument -> {
                // contactId and idDocument go into the response code and error message slots, and
                // both flags are passed as false.
                callback.invoke(
                    source,
                    event.contactId,
                    event.idDocument,
                    false,
                    false
                )
            }

            is NoSelection3 -> {
                onClose()
            }
        }
    }
}
